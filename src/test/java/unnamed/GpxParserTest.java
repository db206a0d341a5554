package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;

import org.junit.Test;

public class GpxParserTest {
    private static GpxData parse(String xml) {
        return new GpxParser().parseGpx(new ByteArrayInputStream(xml.getBytes(StandardCharsets.UTF_8)));
    }

    @Test
    public void readsPointsRoutesAndTracksAndWritesThemBack() throws Exception {
        GpxData gpx = parse("<gpx version=\"1.1\" creator=\"t\"><metadata><name>Walk</name><time>2024-05-01T10:20:30.250Z</time></metadata>"
                + "<wpt lat=\"55.5\" lon=\"37.25\"><ele>120.5</ele><name>Camp</name><fix>3d</fix><extensions><x>1</x></extensions></wpt>"
                + "<rte><name>R</name><number>2</number><rtept lat=\"1\" lon=\"2\"/><rtept lat=\"3\" lon=\"4\"/></rte>"
                + "<trk><trkseg><trkpt lat=\"0\" lon=\"6\"><time>2024-05-01T10:20:31+02:00</time></trkpt></trkseg></trk></gpx>");
        assertEquals("Walk", gpx.getMetadata().getName());
        assertEquals(1714558830250L, gpx.getMetadata().getDate().getTime());
        Waypoint camp = gpx.getWaypoints().get(0);
        assertEquals(55.5, camp.getLatitude(), 0);
        assertEquals(120.5, camp.getElevation(), 0);
        assertEquals(FixType.THREE_D, camp.getFix());
        assertEquals(1, camp.getExtensionCount());
        assertEquals(Integer.valueOf(2), gpx.getRoutes().get(0).getNumber());
        assertEquals(2, gpx.getRoutes().get(0).getPoints().size());
        Waypoint trkpt = gpx.getTracks().get(0).getSegments().get(0).getPoints().get(0);
        assertEquals(1714558831000L - 2 * 3600_000L, trkpt.getTime().getTime());

        ByteArrayOutputStream out = new ByteArrayOutputStream();
        new GpxWriter().writeGpx(gpx, out);
        GpxData back = parse(out.toString("UTF-8"));
        assertEquals("Camp", back.getWaypoints().get(0).getName());
        assertEquals(FixType.THREE_D, back.getWaypoints().get(0).getFix());
        assertEquals(4.0, back.getRoutes().get(0).getPoints().get(1).getLongitude(), 0);
        assertEquals(trkpt.getTime(), back.getTracks().get(0).getSegments().get(0).getPoints().get(0).getTime());
        assertEquals(6.0, back.getTracks().get(0).getSegments().get(0).getPoints().get(0).getLongitude(), 0);
    }

    @Test
    public void aPointWithoutLatitudeFailsTheFileAndABadTimeOnlyItsField() {
        try {
            parse("<gpx><wpt lon=\"37\"/></gpx>");
            fail();
        } catch (Exception e) {
            assertTrue(e.getMessage().contains("no lat value"));
        }
        assertNull(parse("<gpx><wpt lat=\"1\" lon=\"2\"><time>yesterday</time></wpt></gpx>").getWaypoints().get(0).getTime());
    }
}
