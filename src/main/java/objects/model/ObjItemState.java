package objects.model;

import app.App;

import com.combat.vision.R;

public enum ObjItemState {

	UNMODIFIED(R.string.item_unmodified),
	CREATED(R.string.item_created),
	UPDATED(R.string.item_updated),
	DELETED(R.string.item_deleted),
	REJECTED(R.string.item_rejected);

	private int textResId;

	ObjItemState(int textId) {
		this.textResId = textId;
	}

	/**
	 * Returns localized text; use name() for anything stored or compared.
	 */
	public String toString() {
		return App.getResourceString(textResId);
	}

}
