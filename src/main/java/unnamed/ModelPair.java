/*
 * Holds a TrackedObject, an ObjItemState and a boolean flag. All three are set only in the
 * constructor and are only read back afterwards.
 */
package unnamed;

import objects.model.ObjItemState;
import objects.model.TrackedObject;

public class ModelPair extends BaseRecord {
	private TrackedObject first;
	private ObjItemState second;
	private boolean flag;

	public ModelPair(TrackedObject first, ObjItemState second, boolean flag) {
		this.first = first;
		this.second = second;
		this.flag = flag;
	}

	public TrackedObject getFirst() {
		return this.first;
	}

	public ObjItemState getSecond() {
		return this.second;
	}

	public boolean isFlag() {
		return this.flag;
	}
}
