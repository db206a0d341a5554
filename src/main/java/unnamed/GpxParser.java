/*
 * Reads a GPX document from a stream into a GpxData tree using the JDK DOM parser. parseGpx checks
 * the root element, copies version, creator and namespace attributes, then walks the top-level
 * children and passes metadata, wpt, rte and trk elements to helper methods that descend through
 * routes, tracks and segments down to waypoints. Every extensions element, at any depth, is given
 * to each handler in the inherited extensionParsers list and stored under that handler's id.
 * Element names with no matching branch are skipped, and any failure reaches the caller unchecked
 * through rethrow.
 */
package unnamed;

import java.io.InputStream;
import java.util.Date;
import java.util.regex.Pattern;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.w3c.dom.Document;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public class GpxParser extends BaseGpxParser {

    /**
     * Group 1 runs from the date through hours, minutes, seconds, any fraction and a plus sign
     * with offset hours; group 2 is the two digits after the last colon, so a suffix +02:00 loses
     * its colon.
     */
    private static final Pattern TIME_PATTERN = Pattern.compile("([0-9\\-T]+:[0-9]{2}:[0-9.+]+):([0-9]{2})");

    private Date parseDate(Node child) {
        Date date = null;
        try {
            // A time element with no text child makes getFirstChild null, and the resulting
            // exception lands in the catch below.
            String dateStr = child.getFirstChild().getNodeValue();
            String fixedDate = dateStr;
            // A Z is appended whenever the text does not already end in one, so a value ending in
            // +02:00 becomes +02:00Z before the next step turns it into +0200Z.
            if (!fixedDate.endsWith("Z"))
                fixedDate += "Z";

            // drop the colon from a trailing time zone offset
            fixedDate = TIME_PATTERN.matcher(fixedDate).replaceAll("$1$2");

            if (fixedDate.length() == 24)
                date = fullTimeFormat.parse(fixedDate);
            else
                date = altTimeFormat.parse(fixedDate);
        } catch (Exception fallback) {
            // Any failure is only logged and the method returns null, so one bad time leaves that
            // field empty instead of aborting the whole parse.
            fallback.printStackTrace();
            date = null;
        }
        return date;
    }

    /**
     * Unlike parseText there is no null guard: an empty element throws a NullPointerException and
     * non-numeric text a NumberFormatException, and either one ends the whole parseGpx call.
     */
    private Double parseDouble(Node child) {
        String valStr = child.getFirstChild().getNodeValue();
        return Double.parseDouble(valStr);
    }

    /**
     * Same pattern as parseDouble, with the raw text handed to FixType.fromValue for conversion.
     */
    private FixType parseFixType(Node child) {
        String valStr = child.getFirstChild().getNodeValue();
        return FixType.fromValue(valStr);
    }

    /**
     * Like parseDouble: empty or non-integer text throws and aborts parseGpx, so a value such as
     * 12.5 is rejected.
     */
    private Integer parseInteger(Node child) {
        String valStr = child.getFirstChild().getNodeValue();
        return Integer.parseInt(valStr);
    }

    /**
     * Null-tolerant text reader used for all string fields: a missing node or an element with no
     * children yields null, and only the first child node's value is returned.
     */
    private String parseText(Node child) {
        if (child == null)
            return null;

        Node firstChild = child.getFirstChild();
        if (firstChild == null)
            return null;
        return firstChild.getNodeValue();
    }

    private Bounds parseBounds(Node child) {
        if (child == null)
            return null;

        // Starts from all zeros, so any of the four attributes left out stays 0; other attribute
        // names are ignored and a non-numeric value throws.
        Bounds bounds = new Bounds(0., 0., 0., 0.);
        NamedNodeMap attrs = child.getAttributes();
        for (int i = 0; i < attrs.getLength(); i++) {
            Node attrItem = attrs.item(i);
            if ("minlat".equals(attrItem.getNodeName()))
                bounds.setMinLat(Double.parseDouble(attrItem.getNodeValue()));
            else if ("minlon".equals(attrItem.getNodeName()))
                bounds.setMinLon(Double.parseDouble(attrItem.getNodeValue()));
            else if ("maxlat".equals(attrItem.getNodeName()))
                bounds.setMaxLat(Double.parseDouble(attrItem.getNodeValue()));
            else if ("maxlon".equals(attrItem.getNodeName()))
                bounds.setMaxLon(Double.parseDouble(attrItem.getNodeValue()));
        }
        return bounds;
    }

    private Copyright parseCopyright(Node child) {
        if (child == null)
            return null;

        // Author comes from an attribute, while year and license come from child elements, so the
        // year is kept as text rather than a number.
        Copyright copyright = new Copyright(null);
        NamedNodeMap attrs = child.getAttributes();
        for (int i = 0; i < attrs.getLength(); i++) {
            Node attrItem = attrs.item(i);
            if ("author".equals(attrItem.getNodeName())) {
                copyright.setAuthor(attrItem.getNodeValue());
            }
        }

        NodeList childNodes = child.getChildNodes();
        if (childNodes == null)
            return copyright;
        for (int i = 0; i < childNodes.getLength(); i++) {
            Node childItem = childNodes.item(i);
            if ("year".equals(childItem.getNodeName())) {
                copyright.setYear(parseText(childItem));
            } else if ("license".equals(childItem.getNodeName())) {
                copyright.setLicense(parseText(childItem));
            }
        }
        return copyright;
    }

    private KeyValuePair parseEmail(Node child) {
        if (child == null)
            return null;
        // The id attribute goes to the key and the domain attribute to the value; the two halves
        // of the address are not joined here.
        KeyValuePair email = new KeyValuePair(null, null);
        NamedNodeMap attrs = child.getAttributes();
        for (int i = 0; i < attrs.getLength(); i++) {
            Node attrItem = attrs.item(i);
            if ("id".equals(attrItem.getNodeName()))
                email.setKey(attrItem.getNodeValue());
            else if ("domain".equals(attrItem.getNodeName()))
                email.setValue(attrItem.getNodeValue());
        }
        return email;
    }

    private Link parseLink(Node child) {
        if (child == null)
            return null;

        // Href comes from an attribute, text and type from child elements; attributes other than
        // href are ignored.
        Link link = new Link(null);
        NamedNodeMap attrs = child.getAttributes();
        for (int i = 0; i < attrs.getLength(); i++) {
            Node attrItem = attrs.item(i);
            if ("href".equals(attrItem.getNodeName()))
                link.setHref(attrItem.getNodeValue());
        }
        NodeList childNodes = child.getChildNodes();
        if (childNodes == null)
            return link;
        for (int i = 0; i < childNodes.getLength(); i++) {
            Node childItem = childNodes.item(i);
            if ("text".equals(childItem.getNodeName())) {
                link.setText(parseText(childItem));
            } else if ("type".equals(childItem.getNodeName())) {
                link.setType(parseText(childItem));
            }
        }
        return link;
    }

    private MapItemRecord parseMetadata(Node child) {
        if (child == null)
            return null;
        MapItemRecord metadata = new MapItemRecord();
        NodeList childNodes = child.getChildNodes();
        if (childNodes == null)
            return metadata;

        for (int i = 0; i < childNodes.getLength(); i++) {
            Node childItem = childNodes.item(i);

            if ("name".equals(childItem.getNodeName())) {
                metadata.setName(parseText(childItem));
            } else if ("desc".equals(childItem.getNodeName())) {
                metadata.setLabel(parseText(childItem));
            } else if ("author".equals(childItem.getNodeName())) {
                ItemInfo renderer = parsePerson(childItem);
                if (renderer != null)
                    metadata.setCategory(renderer);
            } else if ("copyright".equals(childItem.getNodeName())) {
                Copyright copyright = parseCopyright(childItem);
                if (copyright != null)
                    metadata.setType(copyright);
            } else if ("link".equals(childItem.getNodeName())) {
                Link link = parseLink(childItem);
                if (link != null)
                    metadata.addLink(link);
            } else if ("time".equals(childItem.getNodeName())) {
                // parseDate returns null on a malformed time, and that null is passed to setDate
                // unchecked.
                metadata.setDate(parseDate(childItem));
            } else if ("keywords".equals(childItem.getNodeName())) {
                metadata.setNote(parseText(childItem));
            } else if ("bounds".equals(childItem.getNodeName())) {
                Bounds bounds = parseBounds(childItem);
                if (bounds != null)
                    metadata.setStatus(bounds);
            } else if ("extensions".equals(childItem.getNodeName())) {
                // Each handler parses the same extensions node independently and its result, null
                // included, is stored under the handler's own id, so several handlers yield
                // several entries from one element.
                for (XmlNodeHandler ext : extensionParsers) {
                    Object ext_info = ext.parseNode(childItem);
                    metadata.putExtension(ext.getId(), ext_info);
                }
            }
        }
        return metadata;

    }

    /**
     * Reads a person element: name as text, email via parseEmail into setRenderer and link via
     * parseLink into setBinder.
     */
    private ItemInfo parsePerson(Node child) {
        if (child == null)
            return null;
        ItemInfo renderer = new ItemInfo();
        NodeList childNodes = child.getChildNodes();
        if (childNodes == null)
            return renderer;

        for (int i = 0; i < childNodes.getLength(); i++) {
            Node childItem = childNodes.item(i);
            if ("name".equals(childItem.getNodeName())) {
                renderer.setName(parseText(childItem));
            } else if ("email".equals(childItem.getNodeName())) {
                KeyValuePair email = parseEmail(childItem);
                if (email != null)
                    renderer.setRenderer(email);
            } else if ("link".equals(childItem.getNodeName())) {
                Link link = parseLink(childItem);
                if (link != null)
                    renderer.setBinder(link);
            }
        }
        return renderer;
    }

    /**
     * Declares Exception because route points go through parseWaypoint, which throws when lat or
     * lon is missing; one bad point discards the whole document.
     */
    private Route parseRoute(Node child) throws Exception {
        if (child == null)
            return null;
        Route route = new Route();
        NodeList childNodes = child.getChildNodes();
        if (childNodes == null)
            return route;

        for (int i = 0; i < childNodes.getLength(); i++) {
            Node childItem = childNodes.item(i);
            // name, cmt, desc, src and type are plain text via parseText, so empty elements leave
            // those fields null.
            if ("name".equals(childItem.getNodeName())) {
                route.setName(parseText(childItem));
            } else if ("cmt".equals(childItem.getNodeName())) {
                route.setComment(parseText(childItem));
            } else if ("desc".equals(childItem.getNodeName())) {
                route.setDescription(parseText(childItem));
            } else if ("src".equals(childItem.getNodeName())) {
                route.setSource(parseText(childItem));
            } else if ("link".equals(childItem.getNodeName())) {
                Link link = parseLink(childItem);
                if (link != null)
                    route.addLink(link);
            } else if ("number".equals(childItem.getNodeName())) {
                // number uses parseInteger, so empty or non-integer text aborts the parse rather
                // than being skipped.
                route.setNumber(parseInteger(childItem));
            } else if ("type".equals(childItem.getNodeName())) {
                route.setType(parseText(childItem));
            } else if ("extensions".equals(childItem.getNodeName())) {
                for (XmlNodeHandler ext : extensionParsers) {
                    Object ext_info = ext.parseNode(childItem);
                    route.putExtension(ext.getId(), ext_info);
                }
            } else if ("rtept".equals(childItem.getNodeName())) {
                // Route points are added in document order.
                Waypoint rtept = parseWaypoint(childItem);
                if (rtept != null)
                    route.addPoint(rtept);
            }
        }
        return route;
    }

    /**
     * Same child handling as parseRoute, except trkseg elements become TrackSegment objects added
     * in document order instead of direct points.
     */
    private Track parseTrack(Node child) throws Exception {
        if (child == null)
            return null;
        Track renderer = new Track();
        NodeList childNodes = child.getChildNodes();
        if (childNodes == null)
            return renderer;

        for (int i = 0; i < childNodes.getLength(); i++) {
            Node childItem = childNodes.item(i);
            if ("name".equals(childItem.getNodeName())) {
                renderer.setName(parseText(childItem));
            } else if ("cmt".equals(childItem.getNodeName())) {
                renderer.setComment(parseText(childItem));
            } else if ("desc".equals(childItem.getNodeName())) {
                renderer.setDescription(parseText(childItem));
            } else if ("src".equals(childItem.getNodeName())) {
                renderer.setSource(parseText(childItem));
            } else if ("link".equals(childItem.getNodeName())) {
                Link link = parseLink(childItem);
                if (link != null)
                    renderer.addLink(link);
            } else if ("number".equals(childItem.getNodeName())) {
                renderer.setNumber(parseInteger(childItem));
            } else if ("type".equals(childItem.getNodeName())) {
                renderer.setType(parseText(childItem));
            } else if ("extensions".equals(childItem.getNodeName())) {
                for (XmlNodeHandler ext : extensionParsers) {
                    Object ext_info = ext.parseNode(childItem);
                    renderer.putExtension(ext.getId(), ext_info);
                }
            } else if ("trkseg".equals(childItem.getNodeName())) {
                TrackSegment series = parseTrackSegment(childItem);
                if (series != null)
                    renderer.addSegment(series);
            }
        }
        return renderer;
    }

    /**
     * Collects trkpt elements as waypoints in document order plus any segment-level extensions;
     * every other child is skipped.
     */
    private TrackSegment parseTrackSegment(Node child) throws Exception {
        if (child == null)
            return null;

        TrackSegment series = new TrackSegment();
        NodeList childNodes = child.getChildNodes();
        if (childNodes == null)
            return series;

        for (int i = 0; i < childNodes.getLength(); i++) {
            Node childItem = childNodes.item(i);
            if ("trkpt".equals(childItem.getNodeName())) {
                Waypoint wpt = parseWaypoint(childItem);
                if (wpt != null)
                    series.addPoint(wpt);
            } else if ("extensions".equals(childItem.getNodeName())) {
                for (XmlNodeHandler ext : extensionParsers) {
                    Object ext_info = ext.parseNode(childItem);
                    series.putExtension(ext.getId(), ext_info);
                }
            }
        }
        return series;
    }

    /**
     * Shared by wpt, rtept and trkpt elements. The constructor's 0.0, 0.0 is always overwritten,
     * since lat and lon are required and are read before any child.
     */
    private Waypoint parseWaypoint(Node child) throws Exception {
        if (child == null)
            return null;

        Waypoint waypoint = new Waypoint(0.0, 0.0);
        NamedNodeMap attrs = child.getAttributes();
        // getNamedItem matches the exact attribute name, so a missing lat throws a checked
        // Exception that parseGpx passes on unchanged.
        Node attrItem = attrs.getNamedItem("lat");
        if (attrItem == null)
            throw new Exception("no lat value in waypoint data.");
        waypoint.setLatitude(Double.parseDouble(attrItem.getNodeValue()));

        attrItem = attrs.getNamedItem("lon");
        if (attrItem == null)
            throw new Exception("no lon value in waypoint data.");
        waypoint.setLongitude(Double.parseDouble(attrItem.getNodeValue()));

        NodeList childNodes = child.getChildNodes();
        if (childNodes == null)
            return waypoint;

        for (int i = 0; i < childNodes.getLength(); i++) {
            Node childItem = childNodes.item(i);
            // Numeric children (ele, magvar, geoidheight, hdop, vdop, pdop, ageofdgpsdata) use
            // parseDouble and sat and dgpsid use parseInteger, so empty or malformed text there
            // aborts the parse.
            if ("ele".equals(childItem.getNodeName())) {
                waypoint.setElevation(parseDouble(childItem));
            } else if ("time".equals(childItem.getNodeName())) {
                // Only time is lenient: parseDate turns bad input into null instead of throwing.
                waypoint.setTime(parseDate(childItem));
            } else if ("magvar".equals(childItem.getNodeName())) {
                waypoint.setMagneticVariation(parseDouble(childItem));
            } else if ("geoidheight".equals(childItem.getNodeName())) {
                waypoint.setGeoidHeight(parseDouble(childItem));
            } else if ("name".equals(childItem.getNodeName())) {
                waypoint.setName(parseText(childItem));
            } else if ("cmt".equals(childItem.getNodeName())) {
                waypoint.setComment(parseText(childItem));
            } else if ("desc".equals(childItem.getNodeName())) {
                waypoint.setDescription(parseText(childItem));
            } else if ("src".equals(childItem.getNodeName())) {
                waypoint.setSource(parseText(childItem));
            } else if ("link".equals(childItem.getNodeName())) {
                Link link = parseLink(childItem);
                if (link != null)
                    waypoint.addLink(link);
            } else if ("sym".equals(childItem.getNodeName())) {
                waypoint.setSymbol(parseText(childItem));
            } else if ("type".equals(childItem.getNodeName())) {
                waypoint.setType(parseText(childItem));
            } else if ("fix".equals(childItem.getNodeName())) {
                waypoint.setFix(parseFixType(childItem));
            } else if ("sat".equals(childItem.getNodeName())) {
                waypoint.setSatellites(parseInteger(childItem));
            } else if ("hdop".equals(childItem.getNodeName())) {
                waypoint.setHdop(parseDouble(childItem));
            } else if ("vdop".equals(childItem.getNodeName())) {
                waypoint.setVdop(parseDouble(childItem));
            } else if ("pdop".equals(childItem.getNodeName())) {
                waypoint.setPdop(parseDouble(childItem));
            } else if ("ageofdgpsdata".equals(childItem.getNodeName())) {
                waypoint.setAgeOfDgpsData(parseDouble(childItem));
            } else if ("dgpsid".equals(childItem.getNodeName())) {
                waypoint.setDgpsId(parseInteger(childItem));
            } else if ("extensions".equals(childItem.getNodeName())) {
                for (XmlNodeHandler ext : extensionParsers) {
                    Object ext_info = ext.parseNode(childItem);
                    waypoint.putExtension(ext.getId(), ext_info);
                }
            }
        }

        return waypoint;
    }

    public GpxData parseGpx(InputStream inStream) {
        // extensionParsers is an inherited field that persists between calls, and the default
        // handler is added only when the list is empty, so registering any handler before the
        // first call means the default is never added.
        if (extensionParsers.isEmpty())
            extensionParsers.add(new BasicExtensionParser());
        try {
            DocumentBuilderFactory dbf = DocumentBuilderFactory.newInstance();
            // A parser that rejects a feature only logs the error, and parsing continues without
            // that setting.
            try {
                String FEATURE = "http://javax.xml.XMLConstants/feature/secure-processing";
                dbf.setFeature(FEATURE, true);
            } catch (ParserConfigurationException e) {
                e.printStackTrace();
            }
            // external entities are never resolved
            try {
                dbf.setFeature("http://xml.org/sax/features/external-general-entities", false);
                dbf.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
            } catch (ParserConfigurationException e) {
                e.printStackTrace();
            }

            // The factory keeps its default non-namespace-aware mode, so every getNodeName call
            // below sees names exactly as written, prefix included.
            DocumentBuilder db = dbf.newDocumentBuilder();
            // Malformed XML makes parse throw, and the catch below passes that on through rethrow.
            Document dom = db.parse(inStream);

            // root node
            Node rootNode = dom.getDocumentElement();
            // The document element must be named exactly "gpx". A prefixed name such as "g:gpx" is
            // rejected. The checked IllegalAccessException reaches the caller through rethrow.
            if (rootNode == null || !"gpx".equals(rootNode.getNodeName()))
                throw new IllegalAccessException("Not a valid GPX file.");

            GpxData gpx = new GpxData();
            NamedNodeMap attrs = rootNode.getAttributes();
            // Only version, creator and attributes whose names start with xmlns or xsi are kept;
            // those last ones are stored by full name, for example xmlns:xsi. Any other root
            // attribute is dropped.
            for (int j = 0; j < attrs.getLength(); j++) {
                Node attrItem = attrs.item(j);
                if ("version".equals(attrItem.getNodeName()))
                    gpx.setVersion(attrItem.getNodeValue());
                else if ("creator".equals(attrItem.getNodeName()))
                    gpx.setCreator(attrItem.getNodeValue());
                else if (attrItem.getNodeName().startsWith("xmlns") || attrItem.getNodeName().startsWith("xsi"))
                    gpx.addAttribute(attrItem.getNodeName(), attrItem.getNodeValue());
            }
            NodeList rootNodeLst = rootNode.getChildNodes();
            // Top-level children are handled in document order; text nodes such as whitespace
            // between elements match no branch and are skipped.
            for (int i = 0; i < rootNodeLst.getLength(); i++) {
                Node rootNodeItem = rootNodeLst.item(i);
                if ("metadata".equals(rootNodeItem.getNodeName())) {
                    MapItemRecord metadata = parseMetadata(rootNodeItem);
                    if (metadata != null)
                        gpx.setMetadata(metadata);
                } else if ("wpt".equals(rootNodeItem.getNodeName())) {
                    Waypoint waypoint = parseWaypoint(rootNodeItem);
                    if (waypoint != null)
                        gpx.addWaypoint(waypoint);
                } else if ("rte".equals(rootNodeItem.getNodeName())) {
                    Route rte = parseRoute(rootNodeItem);
                    if (rte != null)
                        gpx.addRoute(rte);
                } else if ("trk".equals(rootNodeItem.getNodeName())) {
                    Track trk = parseTrack(rootNodeItem);
                    if (trk != null)
                        gpx.addTrack(trk);
                } else if ("extensions".equals(rootNodeItem.getNodeName())) {
                    for (XmlNodeHandler ext : extensionParsers) {
                        Object ext_info = ext.parseNode(rootNodeItem);
                        gpx.putExtension(ext.getId(), ext_info);
                    }
                }
            }
            return gpx;
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    // rethrows any exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable is thrown as is; the
        // RuntimeException return type only lets callers write throw rethrow(e).
        throw (T) thrown;
    }
}
