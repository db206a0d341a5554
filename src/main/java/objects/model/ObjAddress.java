package objects.model;

import app.App;

import com.combat.vision.R;

import java.io.Serializable;

/**
 * A recipient entry: an id with a modifier. Both take part in equality, order and hash, so the
 * same id with two modifiers gives two entries.
 */
public class ObjAddress implements
		Serializable, Comparable<ObjAddress> {

	private static final long serialVersionUID = 6747244587496260437L;

	private long id;

	private byte modifier;

	private transient ObjMobileUnit unit;

	public ObjAddress(final long id, final byte modifier) {
		super();
		this.id = id;
		this.modifier = modifier;
	}

	public ObjAddress() {

	}

	@Override
	public int compareTo(final ObjAddress other) {
		int cmp = Long.signum(getId() - other.getId());
		return cmp == 0 ? getModifier() - other.getModifier() : cmp;
	}

	public long getId() {
		return id;
	}

	public byte getModifier() {
		return modifier;
	}

	public String getModifierSymbol() {
		switch (getModifier()) {
		case 3:
			return "^";
		case 1:
			return "*";
		default:
			return "";
		}
	}

	public ObjMobileUnit getUnit() {
		// The unit is looked up once and cached. Ids of 0 or below are never looked up.
		if (unit == null && getId() > 0) {
			unit = (ObjMobileUnit) App.getStateManager().getById(
					getId());
		}
		return unit;
	}

	public String getName() {
		// Id 0 means everyone; -1 or an unknown unit shows as "?".
		if (getId() == 0) {
			return App.getResourceString(R.string.all);
		}
		if (getId() == -1 || getUnit() == null) {
			return "?";
		}
		return getUnit().getLabel();
	}

	public boolean isSharedWith(ObjPlaceable item) {
		// True only for an owned item that reaches this address through getAddresses but not
		// through its own access rules.
		return !(!(item instanceof ObjOwnable)
				|| item.getAccessRules().contains(this)
				|| !item.getAddresses().contains(this));
	}

	public void setModifier(byte modifier) {
		this.modifier = modifier;
	}

	@Override
	public int hashCode() {
		int result = 31 + (int) (id ^ (id >>> 32));
		result = 31 * result + modifier;
		return result;
	}

	@Override
	public boolean equals(Object object) {
		if (this == object) {
			return true;
		}
		if (object == null || getClass() != object.getClass()) {
			return false;
		}
		ObjAddress item = (ObjAddress) object;
		return id == item.id && modifier == item.modifier;

	}

	@Override
	public String toString() {
		return "Address [id=" + id + ", modifier=" + modifier + "]";
	}

}
