package unnamed;

/** Интерфейс вычисления плоскостных проекций для географического сфероида */
public interface CoordinateProjection {

	/** Возвращает плоскостные координаты по географическим. */
	PointD project(double latitude, double longitude);

	/** Возвращает географические координаты по плоскостным координатам. */
	PointD unproject(double x, double y);
}
