package unnamed;

import activities.map.view.MapActivity;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.combat.vision.R;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.List;

/** Представляет меню на карте */
public class MapMenu {
	public String title = "";
	private List<MapMenuItem> items = new ArrayList<MapMenuItem>();
	private List<TextView> views = new ArrayList<TextView>();
	private ItemView mode = ItemView.CURSOR;

	public MapMenu() { }

	public void addItem(MapMenuItem item) {
		items.add(item);
	}

	/**
	 * Добавляет специальный пункт меню "Назад"
	 * @param mapActivity активити, в котором будет показываться меню.
	 */
	public void addBackItem(final MapActivity mapActivity) {
		// This view gets styled and lands in views but is not added to items.
		TextView item = new TextView(mapActivity);
		item.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				MapMenu mapMenu = MenuCommands.createMenu(mapActivity, MenuCommands.add);
				mapActivity.showMenuOnMap(mapMenu, true);
			}
		});
		setupItemWithTextRes(item, mapActivity, R.string.back, BitmapFactory.decodeResource(mapActivity.getResources(), android.R.drawable.ic_menu_revert));
	}

	/** Создает экземпляр меню, значения которого согласованы с заданной активити. */
	public MapMenu createForActivity(MapActivity mapActivity) {
		MapMenu result = null;
		try {
			// getConstructor matches the exact runtime class of the activity, not its supertypes.
			// If no match is found or the constructor throws, this menu itself is returned.
			Constructor<? extends MapMenu> constructor = getClass().getConstructor(new Class<?>[] { mapActivity.getClass() });
			result = constructor.newInstance(new Object[] { mapActivity });
		} catch (InstantiationException | IllegalAccessException | IllegalArgumentException | InvocationTargetException | NoSuchMethodException e) {
			Log.w(mapActivity.getClass().getSimpleName(), e.getLocalizedMessage());
		}
		return result == null ? this : result;
	}

	/** Задает пунктам меню внешний вид из шаблона с ссылкой на ресурс для текста. */
	public void setupItemWithTextRes(TextView item, Context context, int textRes, Bitmap icon) {
		// The text is resolved through the item's own resources, not through context.
		CharSequence text = item.getResources().getText(textRes);
		setupItemWithIcon(item, context, text, icon);
	}


	/** Задает пунктам меню внешний вид из шаблона без иконки. */
	public void styleItem(TextView item, Context context, CharSequence title) {
		// The menu_item_height dimension sets the row height, in pixels.
		int margin = (int)context.getResources().getDimension(R.dimen.menu_item_height);
		item.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, margin));
		item.setBackgroundResource(R.drawable.menu_button_selector);
		item.setGravity(Gravity.CENTER_VERTICAL);
		item.setText(title);
		// Each call appends, so styling the same view twice lists it twice.
		views.add(item);
	}

	/** Задает пунктам меню внешний вид из шаблона с иконкой. */
	public void setupItemWithIcon(TextView item, Context context, CharSequence title, Bitmap icon) {
		styleItem(item, context, title);
		if (icon == null)
			return;
		float frame = context.getResources().getDimension(R.dimen.menu_item_height);
		Bitmap iconBitmap = Bitmap.createBitmap((int)frame, (int)frame, Bitmap.Config.ARGB_8888);
		Canvas canvas = new Canvas(iconBitmap);
		Paint paint = new Paint(Paint.FILTER_BITMAP_FLAG);
		// The icon is centred in a square as large as the row height, e.g. frame 48 and icon 32
		// give an offset of 8. Larger icons get negative offsets and are cropped.
		canvas.drawBitmap(icon, (frame - icon.getWidth()) / 2, (frame - icon.getHeight()) / 2, paint);
		Drawable iconDrawable = new BitmapDrawable(context.getResources(), iconBitmap);
		// setCompoundDrawables uses the drawable's current bounds, so they must be set first.
		iconDrawable.setBounds(0, 0, iconBitmap.getWidth(), iconBitmap.getHeight());
		item.setCompoundDrawables(iconDrawable, null, null, null);
		item.setBackgroundResource(R.drawable.menu_button_selector);
	}

	/** Добавлет кнопку меню слоев карты */
	public void addLayersItem(final MapActivity mapActivity) {
		TextView item = new TextView(mapActivity);
		item.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				mapActivity.showMenuOnMap(new LayerTreeMenu(mapActivity, null), false);
			}
		});
		CharSequence title = mapActivity.getCanvasContext().getCurrentLayer() != null
			? mapActivity.getCanvasContext().getCurrentLayer().getLabel()
			: mapActivity.getString(R.string.root_layer);

		setupItemWithIcon(item, mapActivity, title, BitmapFactory.decodeResource(mapActivity.getResources(), R.drawable.gui_layers));
	}

	/** Добавляет кнопку под пунктами меню. */
	public void addButton(Button button, MapActivity mapActivity, int textRes, Bitmap icon) {
		setupItemWithTextRes(button, mapActivity, textRes, icon);
	}

	/** Добавляет кнопки слоев и "Назад", общие для меню добавления. */
	public void addCommonButtons(MapActivity mapActivity) {
		addLayersItem(mapActivity);
		addBackItem(mapActivity);
	}

	/** Завершает построение меню; вызывается после добавления всех пунктов и кнопок. */
	public MapMenu build(MapActivity mapActivity) {
		return this;
	}

	protected void clearItems() {
		items.clear();
		views.clear();
	}

	/** Возвращает режим изменения размера меню. */
	public ItemView getMode() {
		return mode;
	}

	public List<MapMenuItem> getItems() {
		return items;
	}

	public List<TextView> getViews() {
		return views;
	}

	/** Задает режим изменения размера меню. */
	public void setMode(ItemView mode) {
		this.mode = mode;
	}


	/**
	 * Inner, not static: each item needs an enclosing MapMenu instance.
	 */
	public class MapMenuItem {
		public String title = "";
		public boolean checked;
		public CheckBox checkBox;
		public boolean highlighted;
		public Bitmap icon;
		protected Object tag;


		public MapMenuItem(String title, boolean checked) {
			super();
			this.title = title;
			this.checked = checked;
		}

		public MapMenuItem(String title, boolean checked, boolean highlighted, Object tag) {
			this.title = title;
			this.checked = checked;
			this.highlighted = highlighted;
			this.tag = tag;
		}

		public MapMenuItem(String title, boolean checked, Bitmap icon) {
			super();
			this.title = title;
			this.checked = checked;
			this.icon = icon;
		}

		public MapMenuItem(String title, boolean checked, Bitmap icon, Object tag) {
			super();
			this.title = title;
			this.checked = checked;
			this.icon = icon;
			this.tag = tag;
		}

		/** Фон пункта меню в зависимости от состояния "активировано". */
		public int getIconRes() {
			// isSelected is false here, so the selector background is used unless a subclass
			// overrides it.
			return isSelected() ? R.drawable.menu_item_selected : R.drawable.menu_item_selector;
		}

		/** Условие отображения чекбокс'а. */
		public boolean isCheckable() {
			return false;
		}

		/** Условие состояния "активировано". */
		public boolean isSelected() {
			return false;
		}

		public boolean isVisible() {
			return true;
		}

		/** Программное задание события Click на меню. */
		public void performClick() {
			onClick2();
		}

		/** Программное изменение состояния checkbox'а и вызов обработчика onCheckChanged. */
		public void setChecked(boolean value) {
			// The checked field is not updated here; only the handler runs.
			onCheckChanged(value);
		}

		/** Программное изменение состояния "выделен" и вызов обработчика onHighlightChanged. */
		public void setHighlighted(boolean value) {
			this.highlighted = value;
			onHighlightChanged(value);
		}

		public void onCheckChanged(boolean value) {}

		/** Событие вызывается при нажатии кнопки меню. */
		public void onClick2() {}

		public void onHighlightChanged(boolean value) {}

	}

}
