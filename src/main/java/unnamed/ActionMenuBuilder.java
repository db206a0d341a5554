/*
 * Turns an Android Menu into a MapMenu, with optional per-item callbacks. The setters store
 * providers and listeners on the builder, and build() creates a MenuItemsInflater that copies them
 * at once, so a setter called after build() does not reach menus that already exist. The inflater
 * fills itself right away and then takes its mode from the view factory. Menu items without an
 * action view become MapMenuItem entries whose clicks and checks are routed back by item id. Items
 * with an action view are wired as clickable TextViews and recorded in the builder's views map,
 * which getView reads.
 */
package unnamed;

import activities.map.view.MapActivity;

import android.annotation.SuppressLint;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.Menu;
import android.view.View;
import android.widget.TextView;

import java.util.HashMap;
import java.util.Map;

/**
 * Builds a MapMenu from an Android Menu. Providers left unset fall back to the menu
 * item's own icon and title, show every item, and ignore clicks and checks.
 */
public class ActionMenuBuilder {
	/**
	 * Maps item ids to action views, holding only items that have an action view and pass the
	 * filter. Every inflation clears it, and all menus built from this builder share it, so it
	 * always reflects the most recent inflation.
	 */
	@SuppressLint("UseSparseArrays")
	private final Map<Integer, TextView> views = new HashMap<Integer, TextView>();
	private MapActivity activity;
	private Menu menu;
	private String title;

	private TitleProvider titleProvider;
	private IconProvider iconProvider;
	private ItemClickListener itemClickListener;
	private ItemFilter itemFilter;
	private CheckListener checkListener;
	private TagProvider tagProvider;
	private ViewFactory viewFactory;

	public interface ItemClickListener {
		void onItemClick(int id);
	}

	public interface TagProvider {
		Object getTag(int id);
	}

	public interface CheckListener {
		boolean isItemCheckable(int id);

		void onCheckChanged(int id, boolean checked);
	}

	public interface ItemFilter {
		boolean accept(int id);
	}

	public interface IconProvider {
		Bitmap getIcon(int id);
	}

	public interface TitleProvider {
		CharSequence getTitle(int id);
	}

	private ActionMenuBuilder(MapActivity activity, String title, Menu menu) {
		this.activity = activity;
		this.menu = menu;
		this.title = title;
	}

	/**
	 * The title string is resolved from resources once, here, and not again when the menu is
	 * rebuilt.
	 */
	public static ActionMenuBuilder ofResource(MapActivity activity, int resourceId, Menu menu) {
		return new ActionMenuBuilder(activity, activity.getString(resourceId), menu);
	}

	public static ActionMenuBuilder of(MapActivity activity, String title, Menu menu) {
		return new ActionMenuBuilder(activity, title, menu);
	}

	/**
	 * Uses the factory when one is set; otherwise it hands back the menu's own current mode, which
	 * leaves the mode effectively unchanged.
	 */
	private ItemView createView(MapMenu itemMenuBuilder) {
		return viewFactory != null ? viewFactory.createView(itemMenuBuilder) : itemMenuBuilder.getMode();
	}

	/**
	 * A MapMenu that keeps its own copy of the builder's menu and providers, taken at
	 * construction, so later builder changes do not affect it.
	 */
	private class MenuItemsInflater extends MapMenu {
		private Menu menu;
		private ItemClickListener itemClickListener;
		private ItemFilter itemFilter;
		private CheckListener checkListener;
		private TagProvider tagProvider;
		private IconProvider iconProvider;
		private TitleProvider titleProvider;

		/**
		 * The order matters: the fields must be copied before createForActivity, because inflation
		 * reads them. setMode runs last, so the view factory receives a menu that already has its
		 * items.
		 */
		public MenuItemsInflater(ActionMenuBuilder actionMenuBuilder) {
			title = actionMenuBuilder.title;
			menu = actionMenuBuilder.menu;
			itemClickListener = actionMenuBuilder.itemClickListener;
			itemFilter = actionMenuBuilder.itemFilter;
			checkListener = actionMenuBuilder.checkListener;
			tagProvider = actionMenuBuilder.tagProvider;
			iconProvider = actionMenuBuilder.iconProvider;
			titleProvider = actionMenuBuilder.titleProvider;
			createForActivity(actionMenuBuilder.activity);
			setMode(actionMenuBuilder.createView(this));
		}

		private Bitmap getIconFor(int id) {
			return iconProvider != null ? iconProvider.getIcon(id) : null;
		}

		private CharSequence getTitleFor(int id) {
			return titleProvider != null ? titleProvider.getTitle(id) : null;
		}

		private Object getTagFor(int id) {
			return tagProvider != null ? tagProvider.getTag(id) : null;
		}

		/**
		 * Answers with the check listener's isItemCheckable; with no listener every item reports
		 * not checkable.
		 */
		private boolean isChecked(int id) {
			return checkListener != null ? checkListener.isItemCheckable(id) : false;
		}

		/**
		 * Without a filter, every item passes.
		 */
		private boolean isVisibleItem(int id) {
			return itemFilter != null ? itemFilter.accept(id) : true;
		}

		private void onItemSelected(int id) {
			if (itemClickListener != null) {
				itemClickListener.onItemClick(id);
			}
		}

		private void setChecked(int id, boolean isChecked) {
			if (checkListener != null) {
				checkListener.onCheckChanged(id, isChecked);
			}
		}

		@Override
		public MapMenu createForActivity(MapActivity mapActivity) {
			// Clearing both the items and the shared views map first makes a repeat call rebuild
			// from scratch instead of adding duplicates.
			clearItems();
			views.clear();
			for (int i = 0; i < menu.size(); i++) {
				// The cast assumes the menu holds appcompat MenuItemImpl items; any other item
				// type fails with a ClassCastException.
				androidx.appcompat.view.menu.MenuItemImpl item = (androidx.appcompat.view.menu.MenuItemImpl) menu.getItem(i);
				int id = item.getItemId();
				if (isVisibleItem(id)) {
					Bitmap icon = getIconFor(id);
					// The provider's icon wins; only a null result falls back to the item's own
					// icon, which must then be a BitmapDrawable or absent.
					if (icon == null) {
						BitmapDrawable drawableIcon = (BitmapDrawable) item.getIcon();
						icon = drawableIcon != null ? drawableIcon.getBitmap() : null;
					}
					CharSequence title = getTitleFor(id);
					// Either the provider or the item must supply a title, because toString() is
					// called on it below.
					title = title != null ? title : item.getTitle();
					// An item with an action view is not added as a menu entry; it is handled on
					// the else branch instead.
					TextView layout = (TextView) item.getActionView();
					if (layout == null) {
						// The constructor gets the item's own checkable flag, but the overridden
						// isCheckable asks the check listener. The tag comes from the tag
						// provider, or null.
						addItem(new MapMenuItem(title.toString(), item.isCheckable(), icon, getTagFor(id)) {
							@Override
							public boolean isCheckable() {
								return MenuItemsInflater.this.isChecked(id);
							}

							@Override
							public void onClick2() {
								MenuItemsInflater.this.onItemSelected(id);
							}

							@Override
							public void onCheckChanged(boolean isChecked) {
								MenuItemsInflater.this.setChecked(id, isChecked);
							}
						});
					} else {
						// Only clicks are wired for action views; check changes never reach the
						// check listener here.
						layout.setOnClickListener(new View.OnClickListener() {

							@Override
							public void onClick(View v) {
								onItemSelected(id);
							}
						});
						setupItemWithIcon(layout, mapActivity, title, icon);
						views.put(id, layout);
					}
				}
			}
			return this;
		}
	}

	/**
	 * Each call yields a new, independently inflated menu, and each one clears and refills the
	 * shared views map.
	 */
	public MapMenu build() {
		return new MenuItemsInflater(this);
	}

	/**
	 * Returns null for ids that have no action view, were filtered out, or were not seen in the
	 * most recent inflation.
	 */
	public TextView getView(int id) {
		return views.get(id);
	}

	public ActionMenuBuilder setCheckListener(CheckListener checkListener) {
		this.checkListener = checkListener;
		return this;
	}

	public ActionMenuBuilder setItemClickListener(ItemClickListener listener) {
		itemClickListener = listener;
		return this;
	}

	public ActionMenuBuilder setItemFilter(ItemFilter itemFilter) {
		this.itemFilter = itemFilter;
		return this;
	}

	public ActionMenuBuilder setIconProvider(IconProvider iconProvider) {
		this.iconProvider = iconProvider;
		return this;
	}

	public ActionMenuBuilder setViewFactory(ViewFactory viewFactory) {
		this.viewFactory = viewFactory;
		return this;
	}

	public interface ViewFactory {
		ItemView createView(MapMenu builder);
	}

	public ActionMenuBuilder setTitleProvider(TitleProvider titleProvider) {
		this.titleProvider = titleProvider;
		return this;
	}
}
