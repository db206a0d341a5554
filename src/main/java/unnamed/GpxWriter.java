/*
 * Turns a GpxData object into GPX XML and writes it to a stream. writeGpx builds an empty DOM
 * document and fills a gpx root with attributes. It then hands metadata, waypoints, routes and
 * tracks to private helpers. Each helper creates its element, appends its optional children in a
 * fixed order, and attaches itself to the container it was given. Waypoints, route points and
 * track points all go through one point helper. Extensions come from the inherited
 * extensionParsers list, times from the inherited timeFormat, and an identity Transformer
 * serialises the finished tree.
 */
package unnamed;

import java.io.OutputStream;
import java.util.Map;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerException;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;

/**
 * Output data in GPS Exchange format.
 * <br>The main routine 'writeGpx' writes the metadata, each waypoint, route, and track as XML.
 * <br>Values that are null or zero are left out, except a point's lat and lon and the bounds.
 */
public class GpxWriter extends BaseGpxParser
{
	/**
	 * Builds an author element from an ItemInfo: the name as text, the renderer pair through
	 * writeEmail and the binder through writeLink, each only when non-null. An ItemInfo with all
	 * three null still yields an empty author element.
	 */
	private void writeAuthor (ItemInfo source, Node containerNode, Document xmlDoc)
	{
		Node authorNode = xmlDoc.createElement ("author");
		
		if (source.getName() != null)
		{
			Node nameNode = xmlDoc.createElement ("name");
			nameNode.appendChild (xmlDoc.createTextNode (source.getName()));
			authorNode.appendChild (nameNode);
		}
		if (source.getRenderer() != null)
			writeEmail (source.getRenderer(), authorNode, xmlDoc);

		if (source.getBinder() != null)
			writeLink (source.getBinder(), authorNode, xmlDoc);

		containerNode.appendChild (authorNode);
	}
	
	/**
	 * All four attributes are always written, so zero bounds appear, as zero point coordinates do.
	 */
	private void writeBounds (Bounds bounds, Node containerNode, Document xmlDoc)
	{
		// Each attribute is built in its own braced block so the local name a can be reused.
		// String.valueOf renders each number as Java prints it, so a minimum latitude of -33.5
		// becomes minlat="-33.5".
		Node box = xmlDoc.createElement ("bounds");
		NamedNodeMap atts = box.getAttributes();

		{Node a = xmlDoc.createAttribute ("minlat");
		a.setNodeValue (String.valueOf (bounds.getMinLat()));
		atts.setNamedItem (a);}

		{Node a = xmlDoc.createAttribute ("minlon");
		a.setNodeValue (String.valueOf (bounds.getMinLon()));
		atts.setNamedItem (a);}

		{Node a = xmlDoc.createAttribute ("maxlat");
		a.setNodeValue (String.valueOf (bounds.getMaxLat()));
		atts.setNamedItem (a);}

		{Node a = xmlDoc.createAttribute ("maxlon");
		a.setNodeValue (String.valueOf (bounds.getMaxLon()));
		atts.setNamedItem (a);}

		containerNode.appendChild (box);
	}
	
	private void writeCopyright (Copyright source, Node containerNode, Document xmlDoc)
	{
		Node copyNode = xmlDoc.createElement ("copyright");
		NamedNodeMap atts = copyNode.getAttributes();
		if (source.getAuthor() != null)
		{
			Node a = xmlDoc.createAttribute ("author");
			a.setNodeValue (source.getAuthor());
			atts.setNamedItem (a);
		}

		if (source.getYear() != null)
		{
			Node yearNode = xmlDoc.createElement ("year");
			yearNode.appendChild (xmlDoc.createTextNode (source.getYear()));
			copyNode.appendChild (yearNode);
		}

		if (source.getLicense() != null)
		{
			Node licenseNode = xmlDoc.createElement ("license");
			licenseNode.appendChild (xmlDoc.createTextNode (source.getLicense()));
			copyNode.appendChild (licenseNode);
		}

		containerNode.appendChild (copyNode);
	}
	
	/**
	 * The pair's key becomes the id attribute and its value the domain attribute, so key K and
	 * value V give an email element with id="K" and domain="V". The element is appended even when
	 * both are null.
	 */
	private void writeEmail (KeyValuePair source, Node containerNode, Document xmlDoc)
	{
		Node emailNode = xmlDoc.createElement ("email");
		NamedNodeMap atts = emailNode.getAttributes();
		if (source.getKey() != null)
		{
			Node a = xmlDoc.createAttribute ("id");
			a.setNodeValue (source.getKey());
			atts.setNamedItem (a);
		}

		if (source.getValue() != null)
		{
			Node d = xmlDoc.createAttribute ("domain");
			d.setNodeValue (source.getValue());
			atts.setNamedItem (d);
		}

		containerNode.appendChild (emailNode);
	}
	
	/**
	 * Only a source with a positive extension count produces an extensions element, and a count of
	 * zero writes nothing. Each registered handler fills the same element in list order, and the
	 * element is appended whether or not any handler added children.
	 */
	private void writeExtensions (ExtensionList source, Node containerNode, Document xmlDoc)
	{
		if (source.getExtensionCount() > 0)
		{
			Element extNode = xmlDoc.createElement ("extensions");
			for (XmlNodeHandler ep : extensionParsers)
				ep.fillNode (source, extNode, xmlDoc);
				
			containerNode.appendChild (extNode);
		}
	}
	
	/**
	 * The href goes into an attribute, while text and type become child elements, with text before
	 * type. A link with all three null still yields an empty link element.
	 */
	private void writeLink (Link source, Node containerNode, Document xmlDoc)
	{
		Node linkNode = xmlDoc.createElement ("link");
		NamedNodeMap atts = linkNode.getAttributes();
		if (source.getHref() != null)
		{
			Node h = xmlDoc.createAttribute ("href");
			h.setNodeValue (source.getHref());
			atts.setNamedItem (h);
		}
		
		if (source.getText() != null)
		{
			Node textNode = xmlDoc.createElement ("text");
			textNode.appendChild (xmlDoc.createTextNode (source.getText()));
			linkNode.appendChild (textNode);
		}

		if (source.getType() != null)
		{
			Node typeNode = xmlDoc.createElement ("type");
			typeNode.appendChild (xmlDoc.createTextNode (source.getType()));
			linkNode.appendChild (typeNode);
		}
		
		containerNode.appendChild (linkNode);
	}
	
	private void writeMetadata (MapItemRecord source, Node containerNode, Document xmlDoc)
	{
		Node metaNode = xmlDoc.createElement ("metadata");
		
		if (source.getName() != null)
		{
			Node nameNode = xmlDoc.createElement ("name");
			nameNode.appendChild (xmlDoc.createTextNode (source.getName()));
			metaNode.appendChild (nameNode);
		}

		if (source.getLabel() != null)
		{
			Node descNode = xmlDoc.createElement ("desc");
			descNode.appendChild (xmlDoc.createTextNode (source.getLabel()));
			metaNode.appendChild (descNode);
		}

		if (source.getCategory() != null)
			writeAuthor (source.getCategory(), metaNode, xmlDoc);
		
		if (source.getType() != null)
			writeCopyright (source.getType(), metaNode, xmlDoc);
		
		if (source.getLinks() != null)
			for (Link i : source.getLinks())
				writeLink (i, metaNode, xmlDoc);

		// The date text is whatever the shared timeFormat produces, the same formatter used for
		// point times.
		if (source.getDate() != null)
		{
			Node timeNode = xmlDoc.createElement ("time");
			timeNode.appendChild (xmlDoc.createTextNode (timeFormat.format (source.getDate())));
			metaNode.appendChild (timeNode);
		}
		
		if (source.getNote() != null)
		{
			Node keywordsNode = xmlDoc.createElement ("keywords");
			keywordsNode.appendChild (xmlDoc.createTextNode (source.getNote()));
			metaNode.appendChild (keywordsNode);
		}

		if (source.getStatus() != null)
			writeBounds (source.getStatus(), metaNode, xmlDoc);

		// This call needs no guard, because writeExtensions writes nothing when the count is zero.
		writeExtensions (source, metaNode, xmlDoc);
		containerNode.appendChild (metaNode);
	}
	
	/**
	 * Route children follow the schema's route sequence, so the extensions come before the rtept
	 * points. In a trkseg the points come first.
	 */
	private void writeRte (Route source, Node containerNode, Document xmlDoc)
	{
		Node rteNode = xmlDoc.createElement ("rte");
		
		if (source.getName() != null)
		{
			Node nameNode = xmlDoc.createElement ("name");
			nameNode.appendChild (xmlDoc.createTextNode (source.getName()));
			rteNode.appendChild (nameNode);
		}

		if (source.getComment() != null)
		{
			Node nameNode = xmlDoc.createElement ("cmt");
			nameNode.appendChild (xmlDoc.createTextNode (source.getComment()));
			rteNode.appendChild (nameNode);
		}

		if (source.getDescription() != null)
		{
			Node descNode = xmlDoc.createElement ("desc");
			descNode.appendChild (xmlDoc.createTextNode (source.getDescription()));
			rteNode.appendChild (descNode);
		}

		if (source.getSource() != null)
		{
			Node srcNode = xmlDoc.createElement ("src");
			srcNode.appendChild (xmlDoc.createTextNode (source.getSource()));
			rteNode.appendChild (srcNode);
		}

		if (source.getLinks() != null)
			for (Link i : source.getLinks())
				writeLink (i, rteNode, xmlDoc);

		// The number is an object, so null means it is absent and toString gives its text. For
		// example, 3 is written as a number element containing "3".
		if (source.getNumber() != null)
		{
			Node numNode = xmlDoc.createElement ("number");
			numNode.appendChild (xmlDoc.createTextNode (source.getNumber().toString()));
			rteNode.appendChild (numNode);
		}
		
		if (source.getType() != null)
		{
			Node typeNode = xmlDoc.createElement ("type");
			typeNode.appendChild (xmlDoc.createTextNode (source.getType()));
			rteNode.appendChild (typeNode);
		}

		writeExtensions (source, rteNode, xmlDoc);
		// Each route point goes through writePoint with the tag rtept, so it gets the same lat,
		// lon and optional fields as a waypoint. A null list writes no points.
		if (source.getPoints() != null)
			for (Waypoint i : source.getPoints())
				writePoint ("rtept", i, rteNode, xmlDoc);

		containerNode.appendChild (rteNode);
	}
	
	/**
	 * Unlike the route and track lists, the segment's point list is iterated without a null check.
	 * A segment with no points must therefore supply an empty list.
	 */
	private void writeTrkseg (TrackSegment source, Node containerNode, Document xmlDoc)
	{
		Element trksegNode = xmlDoc.createElement ("trkseg");

		for (Waypoint i : source.getPoints())
			writePoint ("trkpt", i, trksegNode, xmlDoc);

		// Extensions are appended after the trkpt points because the schema's trkseg sequence
		// places them last.
		writeExtensions (source, trksegNode, xmlDoc);
		containerNode.appendChild (trksegNode);
	}
	
	/**
	 * Writes a track the same way writeRte writes a route. The only difference is that the
	 * children after the extensions are trkseg elements from writeTrkseg rather than points.
	 */
	private void writeTrk (Track source, Node containerNode, Document xmlDoc)
	{
		Node trkNode = xmlDoc.createElement ("trk");
		
		if (source.getName() != null)
		{
			Node nameNode = xmlDoc.createElement ("name");
			nameNode.appendChild (xmlDoc.createTextNode (source.getName()));
			trkNode.appendChild (nameNode);
		}

		if (source.getComment() != null)
		{
			Node nameNode = xmlDoc.createElement ("cmt");
			nameNode.appendChild (xmlDoc.createTextNode (source.getComment()));
			trkNode.appendChild (nameNode);
		}

		if (source.getDescription() != null)
		{
			Node descNode = xmlDoc.createElement ("desc");
			descNode.appendChild (xmlDoc.createTextNode (source.getDescription()));
			trkNode.appendChild (descNode);
		}

		if (source.getSource() != null)
		{
			Node srcNode = xmlDoc.createElement ("src");
			srcNode.appendChild (xmlDoc.createTextNode (source.getSource()));
			trkNode.appendChild (srcNode);
		}

		if (source.getLinks() != null)
			for (Link i : source.getLinks())
				writeLink (i, trkNode, xmlDoc);

		if (source.getNumber() != null)
		{
			Node numNode = xmlDoc.createElement ("number");
			numNode.appendChild (xmlDoc.createTextNode (source.getNumber().toString()));
			trkNode.appendChild (numNode);
		}
		
		if (source.getType() != null)
		{
			Node typeNode = xmlDoc.createElement ("type");
			typeNode.appendChild (xmlDoc.createTextNode (source.getType()));
			trkNode.appendChild (typeNode);
		}

		writeExtensions (source, trkNode, xmlDoc);
		// Segments keep their list order. A track with a null segment list gets no trkseg
		// children.
		if (source.getSegments() != null)
			for (TrackSegment i : source.getSegments())
				writeTrkseg (i, trkNode, xmlDoc);

		containerNode.appendChild (trkNode);
	}
	
	/**
	 * Lat and lon are always written, as GPX requires; other numeric fields equal to zero are
	 * left out.
	 */
	private void writePoint (String tagName, Waypoint source, Node containerNode, Document xmlDoc)
	{
		// The caller supplies the tag (wpt, rtept or trkpt), since all three share the GPX
		// waypoint structure and child order.
		Node wptNode = xmlDoc.createElement (tagName);
		NamedNodeMap atts = wptNode.getAttributes();
		{
			Node a = xmlDoc.createAttribute ("lat");
			a.setNodeValue (String.valueOf (source.getLatitude()));
			atts.setNamedItem (a);
		}
		
		{
			Node a = xmlDoc.createAttribute ("lon");
			a.setNodeValue (String.valueOf (source.getLongitude()));
			atts.setNamedItem (a);
		}

		// For example, an elevation of 12.5 gives an ele element containing "12.5", while 0.0
		// gives no ele element. The zero tests below on magvar, geoidheight, sat, the dop values,
		// ageofdgpsdata and dgpsid behave the same way.
		if (source.getElevation() != 0)
		{
			Node eleNode = xmlDoc.createElement ("ele");
			eleNode.appendChild (xmlDoc.createTextNode (String.valueOf (source.getElevation())));
			wptNode.appendChild (eleNode);
		}

		// Time is an object, tested for null rather than zero, and formatted with the shared
		// timeFormat.
		if (source.getTime() != null)
		{
			Node timeNode = xmlDoc.createElement ("time");
			timeNode.appendChild (xmlDoc.createTextNode (timeFormat.format (source.getTime())));
			wptNode.appendChild (timeNode);
		}

		if (source.getMagneticVariation() != 0)
		{
			Node magvarNode = xmlDoc.createElement ("magvar");
			magvarNode.appendChild (xmlDoc.createTextNode (String.valueOf (source.getMagneticVariation())));
			wptNode.appendChild (magvarNode);
		}

		if (source.getGeoidHeight() != 0)
		{
			Node geoidNode = xmlDoc.createElement ("geoidheight");
			geoidNode.appendChild (xmlDoc.createTextNode (String.valueOf (source.getGeoidHeight())));
			wptNode.appendChild (geoidNode);
		}

		if (source.getName() != null)
		{
			Node nameNode = xmlDoc.createElement ("name");
			nameNode.appendChild (xmlDoc.createTextNode (source.getName()));
			wptNode.appendChild (nameNode);
		}

		if (source.getComment() != null)
		{
			Node cmtNode = xmlDoc.createElement ("cmt");
			cmtNode.appendChild (xmlDoc.createTextNode (source.getComment()));
			wptNode.appendChild (cmtNode);
		}

		if (source.getDescription() != null)
		{
			Node descNode = xmlDoc.createElement ("desc");
			descNode.appendChild (xmlDoc.createTextNode (source.getDescription()));
			wptNode.appendChild (descNode);
		}

		if (source.getSource() != null)
		{
			Node srcNode = xmlDoc.createElement ("src");
			srcNode.appendChild (xmlDoc.createTextNode (source.getSource()));
			wptNode.appendChild (srcNode);
		}

		if (source.getLinks() != null)
			for (Link i : source.getLinks())
				writeLink (i, wptNode, xmlDoc);

		if (source.getSymbol() != null)
		{
			Node symNode = xmlDoc.createElement ("sym");
			symNode.appendChild (xmlDoc.createTextNode (source.getSymbol()));
			wptNode.appendChild (symNode);
		}

		if (source.getType() != null)
		{
			Node typeNode = xmlDoc.createElement ("type");
			typeNode.appendChild (xmlDoc.createTextNode (source.getType()));
			wptNode.appendChild (typeNode);
		}

		// The fix is an object, so it is tested for null and written with toString rather than
		// String.valueOf.
		if (source.getFix() != null)
		{
			Node typeNode = xmlDoc.createElement ("fix");
			typeNode.appendChild (xmlDoc.createTextNode (source.getFix().toString()));
			wptNode.appendChild (typeNode);
		}

		if (source.getSatellites() != 0)
		{
			Node satNode = xmlDoc.createElement ("sat");
			satNode.appendChild (xmlDoc.createTextNode (String.valueOf (source.getSatellites())));
			wptNode.appendChild (satNode);
		}

		if (source.getHdop() != 0)
		{
			Node hdopNode = xmlDoc.createElement ("hdop");
			hdopNode.appendChild (xmlDoc.createTextNode (String.valueOf (source.getHdop())));
			wptNode.appendChild (hdopNode);
		}

		if (source.getVdop() != 0)
		{
			Node vdopNode = xmlDoc.createElement ("vdop");
			vdopNode.appendChild (xmlDoc.createTextNode (String.valueOf (source.getVdop())));
			wptNode.appendChild (vdopNode);
		}

		if (source.getPdop() != 0)
		{
			Node pdopNode = xmlDoc.createElement ("pdop");
			pdopNode.appendChild (xmlDoc.createTextNode (String.valueOf (source.getPdop())));
			wptNode.appendChild (pdopNode);
		}

		if (source.getAgeOfDgpsData() != 0)
		{
			Node geoidNode = xmlDoc.createElement ("ageofdgpsdata");
			geoidNode.appendChild (xmlDoc.createTextNode (String.valueOf (source.getAgeOfDgpsData())));
			wptNode.appendChild (geoidNode);
		}

		if (source.getDgpsId() != 0)
		{
			Node geoidNode = xmlDoc.createElement ("dgpsid");
			geoidNode.appendChild (xmlDoc.createTextNode (String.valueOf (source.getDgpsId())));
			wptNode.appendChild (geoidNode);
		}

		// Extensions are the last child of a point, matching the end of the schema's waypoint
		// sequence.
		writeExtensions (source, wptNode, xmlDoc);
		containerNode.appendChild (wptNode);
	}
	
	/**
	 *	Write the XML version of the data to the stream.
	 *	<br>A basic extension parser is added if none is registered.
	 */
	public void writeGpx (GpxData gpx, OutputStream out) throws ParserConfigurationException, TransformerException
	{
		// The default parser is added to the shared list and stays there. Later calls on this
		// writer therefore find the list non-empty and reuse it.
		if (extensionParsers.isEmpty())
			extensionParsers.add (new BasicExtensionParser());
		
		// Each call gets a fresh builder and document, so separate calls never share a tree.
		DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
		DocumentBuilder builder = factory.newDocumentBuilder();
		Document xmlDoc = builder.newDocument();
		
		Node rootNode = xmlDoc.createElement ("gpx");
		NamedNodeMap atts = rootNode.getAttributes();
		// Version and creator are left off when null rather than written empty.
		if (gpx.getVersion() != null)
		{
			Node v = xmlDoc.createAttribute ("version");
			v.setNodeValue (gpx.getVersion());
			atts.setNamedItem (v);
		}

		if (gpx.getCreator() != null)
		{
			Node c = xmlDoc.createAttribute ("creator");
			c.setNodeValue (gpx.getCreator());
			atts.setNamedItem (c);
		}

		// setNamedItem replaces an attribute of the same name, so an extra attribute called
		// version or creator overrides the value set above. A key that is not a legal XML name
		// makes createAttribute throw a DOMException.
		if (gpx.getExtraAttributes() != null && !gpx.getExtraAttributes().isEmpty())
			for (Map.Entry<String, String> e : gpx.getExtraAttributes().entrySet())
			{
				Node name = xmlDoc.createAttribute (e.getKey());
				name.setNodeValue (e.getValue());
				atts.setNamedItem (name);
			}
		
		// Top-level children go in schema order: metadata, then all waypoints, then routes, then
		// tracks. Each list keeps its own order.
		if (gpx.getMetadata() != null)
			writeMetadata (gpx.getMetadata(), rootNode, xmlDoc);
		
		if (gpx.getWaypoints() != null)
			for (Waypoint i : gpx.getWaypoints())
				writePoint ("wpt", i, rootNode, xmlDoc);

		if (gpx.getRoutes() != null)
			for (Route i : gpx.getRoutes())
				writeRte (i, rootNode, xmlDoc);

		if (gpx.getTracks() != null)
			for (Track i : gpx.getTracks())
				writeTrk (i, rootNode, xmlDoc);

		// The root becomes the document element only here, and a Document accepts just one element
		// child.
		xmlDoc.appendChild (rootNode);
		
		// A transformer created without a stylesheet copies the DOM unchanged to the stream. No
		// output properties are set, so the defaults apply, with no indentation.
		TransformerFactory tf = TransformerFactory.newInstance();
		Transformer ft = tf.newTransformer();
		ft.transform (new DOMSource (xmlDoc), new StreamResult (out));
	}
}
