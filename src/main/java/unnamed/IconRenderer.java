/*
 * Renders a stack of SVG asset icons into one cached Bitmap. renderIcons turns a list of name
 * tokens into existing asset paths with findSvgPaths, then loads each SVG together with its
 * optional .info sidecar read by readInfo. The first image that loads becomes the base layer, and
 * each later layer is placed around it from its position, x and y attributes. All layer rectangles
 * are merged into one union, shifted so the union starts at 0,0, and drawn in list order onto a
 * bitmap of that size. A result reached after path lookup, even a null one, is kept in a static
 * map keyed by the tokens, scale and crop flag, so a repeat call returns the same Bitmap.
 */
package unnamed;

import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.PointF;
import android.graphics.RectF;

import app.App;

import com.caverock.androidsvg.SVG;
import com.caverock.androidsvg.SVGParseException;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class IconRenderer {

    /**
     * Nothing in this class removes entries, so each distinct key keeps its Bitmap for the life of
     * the class; a key maps to null when none of its layers could be loaded.
     */
    private static HashMap<CacheKey,Bitmap> bitmapCache = new HashMap<>();

    // Searches from the deepest matched directory back up to the base directory,
    // trying the longest dotted name first, and stops at the first existing svg.
    private static ArrayList<String> findSvgPaths(AssetManager am, ArrayList<String> paths) {
        // completed holds the tokens already consumed and doubles as the directory chain, while
        // remaining holds the tokens still to match. Each pass consumes as many tokens as the
        // matched name used, or one token if nothing matched at any level, so the loop always
        // ends. Example: tokens unit, tank, red with assets icons/unit.svg and icons/unit/tank.svg
        // give icons/unit, then icons/unit/tank, and red, found at no level, is dropped.
        ArrayList<String> completed = new ArrayList<>();
        ArrayList<String> remaining = new ArrayList<>(paths);
        ArrayList<String> found = new ArrayList<>();
        String baseDir = "icons";

        while(!remaining.isEmpty()) {
            int max = 1;

            levels:
            for(int l = completed.size(); l >= 0; l--) {
                String currentDir = baseDir;
                if(l > 0) {
                    List<String> subList = completed.subList(0, l);
                    currentDir += "/" + StringUtils.joinWithSeparator(subList, "/");
                }

                // Reset per level so that when a name is found, max equals the n that matched; if
                // every n fails at every level, max ends at 0.
                max = remaining.size();

                for(int n = max; n >= 1; n--) {
                    String lookupPath = StringUtils.joinWithSeparator(remaining.subList(0, n), ".");
                    String fullPath = currentDir + "/" + lookupPath + "." + "svg";
                    try {
                        // Opening and at once closing the asset is only an existence test; an
                        // IOException means no file exists at this path.
                        am.open(fullPath).close();
                    } catch (IOException ioe) {
                        max = n - 1;
                        continue;
                    }

                    // Stored without the .svg extension, so renderIcons can append .svg and .info
                    // to the same stem.
                    found.add(currentDir + "/" + lookupPath);
                    break levels;
                }
            }

            // Math.max(1, max) forces progress when nothing matched (max is 0) by dropping the
            // first remaining token; otherwise the n matched tokens move to completed and become
            // part of the directories searched next.
            completed.addAll(remaining.subList(0, Math.max(1, max)));
            for(int i = 0; i < Math.max(1, max); i++) {
                remaining.remove(0);
            }
        }


        return found;
    }

    public static Bitmap renderIcons(ArrayList<String> paths, final float scale, boolean crop) {
        // The caller's token list, taken before findSvgPaths replaces paths, goes into the key, so
        // the same tokens at another scale or crop setting render separately.
        CacheKey key = new CacheKey<>(paths, scale, crop);

        Bitmap bitmap = bitmapCache.get(key);
        // containsKey catches keys cached with a null Bitmap, so a combination whose layers all
        // failed to load is not searched and loaded again.
        if(bitmap != null || bitmapCache.containsKey(key)) {
            return bitmap;
        }

        AssetManager am = App.getInstance().getAssets();

        // Find the first matching paths.
        paths = findSvgPaths(am, paths);

        boolean first = true;

        // Index of the topmost layer to lay out and draw; a layer flagged final lowers it and
        // stops the loading loop.
        int last = paths.size() > 0 ? paths.size() - 1 : 0;
        // No asset matched any token: return null without caching, so a later call searches the
        // assets again.
        if(paths.size() == 0) {
            return null;
        }
        // Both lists get exactly one entry per visited index, an empty RectF and null on a load
        // failure, so add(i, ...) always appends and index i stays aligned between them and paths.
        ArrayList<RectF> transforms = new ArrayList<>(paths.size());
        ArrayList<SVG> svgs = new ArrayList<>(paths.size());

        // defBounds is the base layer's rectangle at the origin, totalBounds the running union of
        // all placed rectangles, and defOffset the base's own x/y shift, which is read only when
        // cropping.
        RectF defBounds = null;
        RectF totalBounds = null;
        PointF defOffset = new PointF(0, 0);

        for(int i = 0; i < paths.size(); i++) {
            String icon = paths.get(i);
            String path = icon + "." + "svg";
            String meta = icon + "." + "info";

            try {
                SVG image = SVG.getFromAsset(App.getInstance().getAssets(), path);
                // readInfo returns an empty map rather than null when the .info asset is missing,
                // so a layer without one keeps every default below.
                Map<String, Attr> info = readInfo(App.getInstance().getAssets(), meta);

                // First image will be the bottom of the stack.
                if(first) {
                    // first stays true after a failed load, so the first SVG that loads, not
                    // necessarily index 0, becomes the base; its document size times scale fixes
                    // defBounds at 0,0.
                    float width = image.getDocumentWidth() * scale;
                    float height = image.getDocumentHeight() * scale;

                    defBounds = new RectF(0, 0, width, height);
                    totalBounds = new RectF(defBounds);

                    // readInfo stores a LengthAttr under x and y, a PositionAttr under position
                    // and a FlagAttr under final, which these casts rely on. The base's x and y
                    // are stored negated, pt values multiplied by scale and px values used as
                    // given; parseLength yields only pt or px, so x: 4pt at scale 2 gives
                    // defOffset.x of -8.
                    if(info != null && info.containsKey("x")) {
                        LengthAttr x = (LengthAttr)info.get("x");
                        switch(x.unit) {
                            case "pt": defOffset.x = -x.value * scale; break;
                            case "px": defOffset.x = -x.value; break;
                        }
                    }
                    if(info != null && info.containsKey("y")) {
                        LengthAttr y = (LengthAttr)info.get("y");
                        switch(y.unit) {
                            case "pt": defOffset.y = -y.value * scale; break;
                            case "px": defOffset.y = -y.value; break;
                        }
                    }

                    // The base's rectangle is the defBounds object itself, so the later shift of
                    // every entry in transforms also moves defBounds.
                    transforms.add(i, defBounds);
                } else {
                    // Default values
                    PositionAttr position = null;
                    LengthAttr x = null;
                    LengthAttr y = null;

                    // Without a position attribute the layer keeps inside mode and center sides,
                    // which centres it on the base.
                    boolean corner = false;
                    String mid = "inside";
                    String side1 = "center";
                    String side2 = "center";
                    float offsetX = 0;
                    float offsetY = 0;

                    // Read our position attributes, if we have them.
                    if(info != null) {
                        if(info.containsKey("position")) {
                            position = (PositionAttr) info.get("position");

                            if(position.mode != null) {
                                mid = position.mode;
                            }
                            if(position.side1 != null) {
                                side1 = position.side1;
                            }
                            if(position.side2 != null) {
                                side2 = position.side2;
                            }

                            corner = position.corner;
                        }

                        // For later layers x is negated while y keeps its sign, both multiplied by
                        // scale for pt: at scale 2, x: 3pt gives offsetX -6 and y: 3pt gives
                        // offsetY 6, in canvas coordinates where y grows downward.
                        if(info.containsKey("x")) {
                            x = (LengthAttr) info.get("x");
                            switch(x.unit) {
                                case "pt": offsetX = -x.value * scale; break;
                                case "px": offsetX = -x.value; break;
                            }
                        }
                        if(info.containsKey("y")) {
                            y = (LengthAttr) info.get("y");
                            switch(y.unit) {
                                case "pt": offsetY = y.value * scale; break;
                                case "px": offsetY = y.value; break;
                            }
                        }
                    }

                    float width = image.getDocumentWidth() * scale;
                    float height = image.getDocumentHeight() * scale;
                    float targetX = 0;
                    float targetY = 0;

                    // side1 is center only when no side token was given, since parsePosition sets
                    // side1 solely to top, bottom, left or right; the target is then the base's
                    // centre whatever the mode.
                    if(side1.equals("center")) {
                        targetX = defBounds.centerX();
                        targetY = defBounds.centerY();
                    } else {

                        // outside puts the layer wholly beyond side1, its centre half its size
                        // past that edge; side2 slides it along that edge until flush with the
                        // base's corner, or one full size past it when corner is set. Example:
                        // base 0,0 to 100,100, layer 20 by 20, outside top right corner gives
                        // targetY 0 - 10 = -10 and targetX 100 + 10 = 110, diagonally off the
                        // top-right corner.
                        if(mid.equals("outside")) {
                            switch(side1) {
                                case "top":
                                    targetY = defBounds.top - height / 2f;

                                    switch(side2) {
                                        case "left":
                                            if(corner) {
                                                targetX = defBounds.left - width / 2f;
                                            } else {
                                                targetX = defBounds.left + width / 2f;
                                            }

                                            break;
                                        case "right":
                                            if(corner) {
                                                targetX = defBounds.right + width / 2f;
                                            } else {
                                                targetX = defBounds.right - width / 2f;
                                            }

                                            break;
                                        // parsePosition keeps a side2 only on the other axis and
                                        // side2 otherwise stays center, so top with neither left
                                        // nor right centres the layer horizontally.
                                        default: targetX = defBounds.centerX(); break;
                                    }
                                    break;
                                case "bottom":
                                    targetY = defBounds.bottom + height / 2f;

                                    switch(side2) {
                                        case "left":
                                            if(corner) {
                                                targetX = defBounds.left - width / 2f;
                                            } else {
                                                targetX = defBounds.left + width / 2f;
                                            }

                                            break;
                                        case "right":
                                            if(corner) {
                                                targetX = defBounds.right + width / 2f;
                                            } else {
                                                targetX = defBounds.right - width / 2f;
                                            }

                                            break;
                                        default: targetX = defBounds.centerX(); break;
                                    }
                                    break;
                                case "left":
                                    targetX = defBounds.left - width / 2f;

                                    switch(side2) {
                                        case "top":
                                            if(corner) {
                                                targetY = defBounds.top - height / 2f;
                                            } else {
                                                targetY = defBounds.top + height / 2f;
                                            }

                                            break;
                                        case "bottom":
                                            if(corner) {
                                                targetY = defBounds.bottom + height / 2f;
                                            } else {
                                                targetY = defBounds.bottom - height / 2f;
                                            }

                                            break;
                                        default: targetY = defBounds.centerY(); break;
                                    }
                                    break;
                                case "right":
                                    targetX = defBounds.right + width / 2f;

                                    switch(side2) {
                                        case "top":
                                            if(corner) {
                                                targetY = defBounds.top - height / 2f;
                                            } else {
                                                targetY = defBounds.top + height / 2f;
                                            }

                                            break;
                                        case "bottom":
                                            if(corner) {
                                                targetY = defBounds.bottom + height / 2f;
                                            } else {
                                                targetY = defBounds.bottom - height / 2f;
                                            }

                                            break;
                                        default: targetY = defBounds.centerY(); break;
                                    }
                                    break;
                                default: break;
                            }

                        } else if(mid.equals("edge")) {

                            // edge centres the layer on side1 itself, so it straddles that edge
                            // half inside and half outside; side2 and corner act as they do for
                            // outside.
                            switch(side1) {
                                case "top":
                                    targetY = defBounds.top;

                                    switch(side2) {
                                        case "left":
                                            if(corner) {
                                                targetX = defBounds.left - width / 2f;
                                            } else {
                                                targetX = defBounds.left + width / 2f;
                                            }

                                            break;
                                        case "right":
                                            if(corner) {
                                                targetX = defBounds.right + width / 2f;
                                            } else {
                                                targetX = defBounds.right - width / 2f;
                                            }

                                            break;
                                        default: targetX = defBounds.centerX(); break;
                                    }
                                    break;
                                case "bottom":
                                    targetY = defBounds.bottom;

                                    switch(side2) {
                                        case "left":
                                            if(corner) {
                                                targetX = defBounds.left - width / 2f;
                                            } else {
                                                targetX = defBounds.left + width / 2f;
                                            }

                                            break;
                                        case "right":
                                            if(corner) {
                                                targetX = defBounds.right + width / 2f;
                                            } else {
                                                targetX = defBounds.right - width / 2f;
                                            }

                                            break;
                                        default: targetX = defBounds.centerX(); break;
                                    }
                                    break;
                                case "left":
                                    targetX = defBounds.left;

                                    switch(side2) {
                                        case "top":
                                            if(corner) {
                                                targetY = defBounds.top - height / 2f;
                                            } else {
                                                targetY = defBounds.top + height / 2f;
                                            }

                                            break;
                                        case "bottom":
                                            if(corner) {
                                                targetY = defBounds.bottom + height / 2f;
                                            } else {
                                                targetY = defBounds.bottom - height / 2f;
                                            }

                                            break;
                                        default: targetY = defBounds.centerY(); break;
                                    }
                                    break;
                                case "right":
                                    targetX = defBounds.right;

                                    switch(side2) {
                                        case "top":
                                            if(corner) {
                                                targetY = defBounds.top - height / 2f;
                                            } else {
                                                targetY = defBounds.top + height / 2f;
                                            }

                                            break;
                                        case "bottom":
                                            if(corner) {
                                                targetY = defBounds.bottom + height / 2f;
                                            } else {
                                                targetY = defBounds.bottom - height / 2f;
                                            }

                                            break;
                                        default: targetY = defBounds.centerY(); break;
                                    }
                                    break;
                                default: break;
                            }

                        } else {

                            // inside, the default mode, keeps the layer flush within the base
                            // along side1 and side2 and ignores corner.
                            switch(side1) {
                                case "top":
                                    targetY = defBounds.top + height / 2f;

                                    switch(side2) {
                                        case "left":
                                            targetX = defBounds.left + width / 2f;
                                            break;
                                        case "right":
                                            targetX = defBounds.right - width / 2f;
                                            break;
                                        default: targetX = defBounds.centerX(); break;
                                    }
                                    break;
                                case "bottom":
                                    targetY = defBounds.bottom - height / 2f;

                                    switch(side2) {
                                        case "left":
                                            targetX = defBounds.left + width / 2f;
                                            break;
                                        case "right":
                                            targetX = defBounds.right - width / 2f;
                                            break;
                                        default: targetX = defBounds.centerX(); break;
                                    }
                                    break;
                                case "left":
                                    targetX = defBounds.left + width / 2f;

                                    switch(side2) {
                                        case "top":
                                            targetY = defBounds.top + height / 2f;
                                            break;
                                        case "bottom":
                                            targetY = defBounds.bottom - height / 2f;
                                            break;
                                        default: targetY = defBounds.centerY(); break;
                                    }
                                    break;
                                case "right":
                                    targetX = defBounds.right - width / 2f;

                                    switch(side2) {
                                        case "top":
                                            targetY = defBounds.top + height / 2f;
                                            break;
                                        case "bottom":
                                            targetY = defBounds.bottom - height / 2f;
                                            break;
                                        default:
                                            targetY = defBounds.centerY();
                                            break;
                                    }
                                    break;
                                default:
                                    break;
                            }

                        }
                    }

                    // The target is the layer's centre, so the rectangle spans half the scaled
                    // size each way from target plus offset: target 110,-10, no offset and a 20 by
                    // 20 layer give 100,-20 to 120,0.
                    RectF destination = new RectF(targetX + offsetX - width / 2f, targetY + offsetY - height / 2f, targetX + offsetX + width / 2f, targetY + offsetY + height / 2f);

                    // totalBounds only grows; with the rectangle above and a 100 by 100 base it
                    // becomes 0,-20 to 120,100.
                    if(!totalBounds.contains(destination)) {
                        totalBounds.union(destination);
                    }

                    transforms.add(i, destination);
                }

                svgs.add(i, image);

                // A true final flag stops after this layer: later paths are neither loaded nor
                // drawn, and last keeps both later loops to indices that have entries.
                if(info != null && info.containsKey("final")) {
                    FlagAttr finalFlag = (FlagAttr)info.get("final");
                    if(finalFlag.value) {
                        last = i;
                        break;
                    }
                }

                first = false;

            } catch (SVGParseException e) {
                // A layer that fails to load keeps its slot with an empty rectangle and no image,
                // so later indices stay aligned; it is skipped when drawing and never becomes the
                // base.
                transforms.add(i, new RectF());
                svgs.add(i, null);
            } catch (IOException e) {
                transforms.add(i, new RectF());
                svgs.add(i, null);
            }

        }

        // Cropping recentres the canvas on the base's centre shifted by defOffset, growing each
        // axis by twice the centre gap so everything in totalBounds still fits. Example:
        // totalBounds 0,-20 to 120,100, defBounds 0,0 to 100,100 and no offset give gaps -10 and
        // 10, centre 50,50 and size 140 by 140, so -20,-20 to 120,120 with the base in the middle.
        if(totalBounds != null && crop) {
            float centerX = defBounds.centerX() - totalBounds.centerX() + defOffset.x;
            float centerY = defBounds.centerY() - totalBounds.centerY() + defOffset.y;
            PointF totalCenter = new PointF(totalBounds.centerX() + centerX, totalBounds.centerY() + centerY);
            PointF totalSize = new PointF(totalBounds.width() + Math.abs(centerX) * 2f, totalBounds.height() + Math.abs(centerY) * 2f);

            totalBounds = new RectF(totalCenter.x - totalSize.x / 2f, totalCenter.y - totalSize.y / 2f, totalCenter.x + totalSize.x / 2f, totalCenter.y + totalSize.y / 2f);
        }

        // Once the bounds are determined, just offset from 0,0.
        if(totalBounds != null) {
            // Every layer rectangle is shifted by totalBounds' top-left before totalBounds itself
            // is, since shifting totalBounds first would zero the amount used for the others.
            for(int i = 0; i <= last; i++) {
                RectF rect = transforms.get(i);
                rect.offset(-totalBounds.left, -totalBounds.top);
            }
            totalBounds.offset(-totalBounds.left, -totalBounds.top);
        }

        // And now render.
        if(totalBounds != null) {
            // The bitmap size rounds the bounds up to whole pixels; totalBounds is null only when
            // no layer loaded, which leaves bitmap null for the cache.
            bitmap = Bitmap.createBitmap((int) Math.ceil(totalBounds.width()), (int) Math.ceil(totalBounds.height()), Bitmap.Config.ARGB_8888);
            Canvas drawingCanvas = new Canvas(bitmap);

            for(int i = 0; i <= last; i++) {
                SVG image = svgs.get(i);
                RectF rect = transforms.get(i);

                if(image != null) {
                    drawingCanvas.save();
                    // Translating to the layer's top-left and then scaling makes the SVG, drawn at
                    // its document size, fill a rectangle of document size times scale; save and
                    // restore keep one layer's transform from carrying into the next.
                    drawingCanvas.translate(rect.left, rect.top);
                    drawingCanvas.scale(scale, scale);
                    image.renderToCanvas(drawingCanvas);
                    drawingCanvas.restore();
                }
            }
        }

        bitmapCache.put(key, bitmap);
        return bitmap;
    }

    /**
     * Common type for the values readInfo stores per key; renderIcons casts each to the subclass
     * that key is parsed into.
     */
    private abstract static class Attr {}

    /**
     * A null field means that token was absent, and renderIcons then falls back to inside mode and
     * center sides.
     */
    private static class PositionAttr extends Attr {

        public String mode = null;
        public boolean corner = false;
        public String side1 = null;
        public String side2 = null;

    }

    /**
     * Defaults to 0 pt, which is what parseLength returns when the text has neither pt nor px.
     */
    private static class LengthAttr extends Attr {

        public float value = 0f;
        public String unit = "pt";

    }

    private static class FlagAttr extends Attr {

        public boolean value = false;

    }

    private static class TextAttr extends Attr {

        public TextAttr(String parseMe) {

        }

    }

    /**
     * Matching ignores case; the number is the text before the first pt, or before px when there
     * is no pt, so 12.5pt gives 12.5 pt and 3PX gives 3 px. Text before the unit that isn't a
     * float makes Float.parseFloat throw NumberFormatException, which readInfo does not catch.
     */
    private static LengthAttr parseLength(String lengthStr) {
        LengthAttr attr = new LengthAttr();
        lengthStr = lengthStr.toLowerCase(Locale.getDefault());

        int pointI = lengthStr.indexOf("pt");
        int pixelI = lengthStr.indexOf("px");

        if(pointI >= 0) {
            attr.value = Float.parseFloat(lengthStr.substring(0, pointI));
            attr.unit = "pt";
        } else if(pixelI >= 0) {
            attr.value = Float.parseFloat(lengthStr.substring(0, pixelI));
            attr.unit = "px";
        }

        return attr;
    }

    /**
     * Only 1, yes and true, after trimming and ignoring case, give true; anything else, including
     * an empty value, leaves false.
     */
    private static FlagAttr parseFlag(String flagStr) {
        FlagAttr flag = new FlagAttr();
        flagStr = flagStr.toLowerCase(Locale.getDefault()).trim();

        switch(flagStr) {
            case "1": flag.value = true; break;
            case "yes": flag.value = true; break;
            case "true": flag.value = true; break;
        }

        return flag;
    }

    /**
     * Tokens are split on single spaces, and a later mode token overrides an earlier one. The
     * first side becomes side1, a second is kept only if it is on the other axis, and further
     * sides are ignored. Matching ignores case and the stored value is in lower case.
     * Example: "outside top right corner" gives outside, top, right and corner, while "top bottom"
     * leaves side2 null.
     */
    private static PositionAttr parsePosition(String posStr) {
        PositionAttr position = new PositionAttr();

        String[] split = posStr.split(" ");
        for(String p : split) {
            String s = p.toLowerCase(Locale.getDefault());
            switch(s) {
                case "inside": position.mode = s; break;
                case "edge": position.mode = s; break;
                case "outside": position.mode = s; break;
                case "corner": position.corner = true; break;
                case "top":
                case "left":
                case "right":
                case "bottom":
                    if(position.side1 == null) {
                        position.side1 = s;
                    } else if(position.side2 == null) {
                        if((s.equals("top") || s.equals("bottom")) && (position.side1.equals("left") || position.side1.equals("right"))) {
                            position.side2 = s;
                        } else if((s.equals("left") || s.equals("right")) && (position.side1.equals("top") || position.side1.equals("bottom"))) {
                            position.side2 = s;
                        }
                    }
                    break;
                default: break;
            }
        }

        return position;
    }

    /**
     * Reads the asset as UTF-8 lines of key: value. Lines without a colon are skipped and every
     * semicolon is removed before splitting at the first colon, so position: outside top right;
     * yields key position and value outside top right, and a repeated key keeps its last value. If
     * the asset can't be opened or read, the IOException is swallowed and whatever was parsed so
     * far, possibly nothing, is returned in a map that is never null.
     */
    private static Map<String, Attr> readInfo(AssetManager am, String path) {
        Map<String, Attr> attribs = new HashMap<>();
        BufferedReader infoReader = null;

        try {
            InputStream infoStream = am.open(path);
            infoReader = new BufferedReader(new InputStreamReader(infoStream, "UTF-8"));

            String str = infoReader.readLine();

            while(str != null) {

                // Parse lines
                if(str.contains(":")) {
                    str = str.replace(";", "");
                    String[] split = str.split(":", 2);

                    String key = split[0].trim();
                    String val = split[1].trim();

                    switch(key) {
                        case "position": attribs.put(key, parsePosition(val)); break;
                        case "x": attribs.put(key, parseLength(val)); break;
                        case "y": attribs.put(key, parseLength(val)); break;
                        case "final": attribs.put(key, parseFlag(val)); break;
                        default: attribs.put(key, new TextAttr(val)); break;
                    }
                }

                str = infoReader.readLine();
            }

        } catch (IOException e) {
        } finally {
            // Closing the BufferedReader also closes the asset stream beneath it; a failure to
            // close is ignored.
            if(infoReader != null) {
                try {
                    infoReader.close();
                } catch (IOException e) {
                }
            }
        }

        return attribs;
    }

}
