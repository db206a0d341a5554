package unnamed;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class MercatorProjectionTest {
    @Test
    public void projectsIntoTheUnitSquareAndBack() {
        MercatorProjection p = new MercatorProjection();
        PointD east = p.project(180, 0);
        assertEquals(1.0, east.x, 1e-12);
        assertEquals(0.5, east.y, 1e-12);
        PointD q = p.project(37.6, 55.75);
        assertEquals(true, q.y < 0.5);
        PointD back = p.unproject(q.x, q.y);
        assertEquals(37.6, back.x, 1e-9);
        assertEquals(55.75, back.y, 1e-9);
    }
}
