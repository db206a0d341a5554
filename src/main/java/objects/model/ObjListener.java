package objects.model;

/**
 * Empty defaults, so listeners override only the events they need.
 */
public class ObjListener {

	public void onMessage(final ObjMessage item) {

	}

	public void onOrderUpdated(final ObjOrderNav order) {

	}

	public void onOrderRemoved(final ObjOrderNav order) {

	}

}
