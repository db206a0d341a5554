package objects.model;

import app.App;

import com.combat.vision.R;

public enum ObjOrderStatus {

	/**
	 * The codes are the stored form, so keep them stable when adding values.
	 */
	NEW(0, R.string.order_not_confirmed), RECEIVED(1, R.string.order_accepted), REJECTED(2,
			R.string.order_rejected), PROCESSING(
					3, R.string.order_processing), PAUSED(4,
							R.string.order_paused), COMPLETED(5,
									R.string.order_completed),
	CANCELED(6, R.string.order_canceled);

	private int code;

	private int labelResId;

	private ObjOrderStatus(int code, int labelResId) {
		this.code = code;
		this.labelResId = labelResId;
	}

	public int getCode() {
		return code;
	}

	/**
	 * Returns null for an unknown code, so callers must check.
	 */
	static ObjOrderStatus fromCode(int code) {
		for (ObjOrderStatus item : values()) {
			if (item.getCode() == code) {
				return item;
			}
		}
		return null;
	}

	/**
	 * Returns localized text, not the code.
	 */
	public String toString() {
		return App.getResourceString(labelResId);
	}

}
