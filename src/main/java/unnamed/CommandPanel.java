/*
 * Runs a three-tab panel of object grids, where each tab holds a GridView backed by its own
 * adapter and driven by its own gesture detector. The constructor only stores the root view. init
 * must come next, because it records the activity, builds tabs, grids and adapters, binds
 * listeners that need those views, and writes the first labels. The class observes an outside
 * source and, on the UI thread, passes each update on to the three adapters it registered as its
 * own observers, then rewrites the tab labels with counts.
 */
package unnamed;

import activities.map.view.MapActivity;
import activities.teams.view.TeamsActivity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Looper;
import android.view.GestureDetector;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.GridView;
import android.widget.TabHost;
import android.widget.TextView;

import com.combat.vision.R;

import java.util.HashMap;
import java.util.Map;
import java.util.Observable;
import java.util.Observer;

public class CommandPanel extends Observable implements Observer {

	private TabHost tabHost;

	private MapActivity mapActivity;

	/**
	 * Tab indicator views by tag, kept so updateTabLabels can rewrite their text later.
	 */
	private Map<String, View> tabViews = new HashMap<String, View>();

	/**
	 * Base titles by tag; these must be filled in before createTab reads them.
	 */
	private Map<String,String> tabTitles = new HashMap<String, String>();

	private GestureDetector subordinatesGestures;

	private GestureDetector teammatesGestures;

	private GestureDetector othersGestures;

	private GridView subordinatesGrid;

	private GridView teammatesGrid;

	private GridView othersGrid;

	private CommandGridAdapter subordinatesAdapter;

	private CommandGridAdapter teammatesAdapter;

	private CommandGridAdapter othersAdapter;

	private CheckBox clearSelectionCheckBox;
	private View moreButton;

	private boolean selectable;

	private View rootView;

	public CommandPanel(View rootView) {
		super();
		this.rootView = rootView;
	}

	@SuppressLint("InflateParams")
	private TabHost.TabSpec createTab(String tabTag, int contentId) {
		// Inflated without a parent, which the lint suppression permits; the title for tabTag must
		// already be in tabTitles.
		View tabView = LayoutInflater.from(mapActivity).inflate(R.layout.command_panel_tab_view, null);
		setTabText(tabView, tabTitles.get(tabTag));
		tabViews.put(tabTag, tabView);
		return tabHost.newTabSpec(tabTag).setIndicator(tabView).setContent(contentId);
	}

	private String formatTitle(String tabId, int count) {
		// A zero count shows the bare title; a count of 3 gives the title followed by " (3)".
		return count > 0 ? String.format("%s (%d)", tabTitles.get(tabId), count) : tabTitles.get(tabId);
	}

	private String formatTitleWithCount(String tabId, int count, int allCount) {
		// With itemCount 2 and getCount 5 the label becomes the title followed by " (2/5)"; a zero
		// count shows the bare title.
		return count > 0 ? String.format("%s (%d/%d)", tabTitles.get(tabId), count, allCount) : tabTitles.get(tabId);
	}

	private void refreshView() {
		updateTabLabels();
	}

	private void bindListeners() {
		clearSelectionCheckBox.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// onClick runs after the box toggles, so isChecked is the new state. When checked,
				// the current tab's adapter is dismissed; when unchecked,
				// LinePointFlags.clearSelection runs instead. Either way the panels are hidden and
				// the map refreshed.
				if (((CheckBox) v).isChecked()) {
					switch (tabHost.getCurrentTabTag()) {
					case "tab_subordinates": {
						subordinatesAdapter.dismiss();
						break;
					}
					case "tab_teammates": {
						teammatesAdapter.dismiss();
						break;
					}
					case "tab_others": {
						othersAdapter.dismiss();
						break;
					}
					}
				} else {
					LinePointFlags.clearSelection();
				}
				mapActivity.hidePanels(true, false);
				mapActivity.refreshAll();
			}
		});

		// Registering the adapters here is what lets ObserverNotifier's notifyObservers reach
		// them.
		addObserver(subordinatesAdapter);
		addObserver(teammatesAdapter);
		addObserver(othersAdapter);

		subordinatesGrid.setOnTouchListener(new View.OnTouchListener() {

			@Override
			public boolean onTouch(View v, MotionEvent event) {
				// Returning true consumes the touch, so the grid's own handling only sees events
				// the gesture detector does not report as handled.
				return subordinatesGestures.onTouchEvent(event);
			}
		});
		teammatesGrid.setOnTouchListener(new View.OnTouchListener() {

			@Override
			public boolean onTouch(View v, MotionEvent event) {
				return teammatesGestures.onTouchEvent(event);
			}
		});
		othersGrid.setOnTouchListener(new View.OnTouchListener() {

			@Override
			public boolean onTouch(View v, MotionEvent event) {
				return othersGestures.onTouchEvent(event);
			}
		});

		moreButton.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				mapActivity.hideMenus();
				mapActivity.startActivity(new Intent(mapActivity,TeamsActivity.class));
			}
		});
	}

	private void setUpTabs() {
		clearSelectionCheckBox = (CheckBox) rootView.findViewById(R.id.cp_clear_selection_checkbox);
		tabHost = (TabHost) rootView.findViewById(android.R.id.tabhost);
		// setup must run before addTab on a TabHost obtained through findViewById.
		tabHost.setup();

		tabTitles.put("tab_subordinates", mapActivity.getString(R.string.command_panel_tab_title_subordinates));
		tabTitles.put("tab_teammates", mapActivity.getString(R.string.command_panel_tab_title_teammates));
		tabTitles.put("tab_others", mapActivity.getString(R.string.command_panel_tab_title_others));

		tabHost.addTab(createTab("tab_subordinates", R.id.cp_subordinates_tabcontent));
		tabHost.addTab(createTab("tab_teammates", R.id.cp_teammates_tabcontent));
		tabHost.addTab(createTab("tab_others", R.id.cp_others_tabcontent));

		// All three tabs reuse the same grid id, so each lookup is first scoped to its tab
		// content.
		subordinatesGrid = (GridView) rootView.findViewById(R.id.cp_subordinates_tabcontent).findViewById(R.id.cp_tabcontent_gridview);
		teammatesGrid = (GridView) rootView.findViewById(R.id.cp_teammates_tabcontent).findViewById(R.id.cp_tabcontent_gridview);
		othersGrid = (GridView) rootView.findViewById(R.id.cp_others_tabcontent).findViewById(R.id.cp_tabcontent_gridview);

		subordinatesAdapter = new FavoritesAdapter(mapActivity, subordinatesGrid, selectable); 
		teammatesAdapter = new MapObjectListAdapter(mapActivity, teammatesGrid, selectable);
		othersAdapter = new MapObjectAdapter(mapActivity, othersGrid, selectable);

		// Only these two adapters get a selection listener; the others adapter has none.
		subordinatesAdapter.setListener(new ItemSelectionListener());
		teammatesAdapter.setListener(new ItemSelectionListener());

		subordinatesGrid.setAdapter(subordinatesAdapter);
		teammatesGrid.setAdapter(teammatesAdapter);
		othersGrid.setAdapter(othersAdapter);

		subordinatesAdapter.adjustColumns();
		teammatesAdapter.adjustColumns();
		othersAdapter.adjustColumns();

		subordinatesGestures = new GestureDetector(rootView.getContext(), subordinatesAdapter.getGestureListener());
		teammatesGestures = new GestureDetector(rootView.getContext(), teammatesAdapter.getGestureListener());
		othersGestures = new GestureDetector(rootView.getContext(), othersAdapter.getGestureListener());

		// With no subordinates, the panel opens on the teammates tab instead.
		if (subordinatesAdapter.isEmpty()) {
			tabHost.setCurrentTabByTag("tab_teammates");
		}

		moreButton = rootView.findViewById(R.id.cp_subordinates_tabcontent).findViewById(R.id.cp_tabcontent_more);

	}

	private void refreshAdapters() {
		subordinatesAdapter.setExpanded(selectable);
		teammatesAdapter.setExpanded(selectable);
		othersAdapter.setExpanded(selectable);
	}

	private void setTabText(View tabView, String text) {
		TextView textView = (TextView) tabView.findViewById(R.id.cp_tab_textview);
		textView.setText(text);
	}

	private void updateTabLabels() {
		setTabText(tabViews.get("tab_subordinates"), formatTitleWithCount("tab_subordinates", subordinatesAdapter.itemCount(), subordinatesAdapter.getCount()));
		setTabText(tabViews.get("tab_teammates"), formatTitleWithCount("tab_teammates", teammatesAdapter.itemCount(), teammatesAdapter.getCount()));
		setTabText(tabViews.get("tab_others"), formatTitle("tab_others", othersAdapter.itemCount()));
		// The checkbox shows checked while any tab has a nonzero itemCount, and the more button
		// appears only when subordinates exist; moreButton must already be set, so this cannot run
		// before setUpTabs.
		clearSelectionCheckBox.setChecked(subordinatesAdapter.itemCount() > 0 || teammatesAdapter.itemCount() > 0 || othersAdapter.itemCount() > 0);
		moreButton.setVisibility(subordinatesAdapter.isEmpty() ? View.GONE : View.VISIBLE);
	}

	public void init(MapActivity mapActivity, boolean selectable) {
		this.mapActivity = mapActivity;
		this.selectable = selectable;
		setUpTabs();
		bindListeners();
		refreshView();
	}

	@Override
	public void update(Observable o, Object object) {
		final Runnable runnable = new ObserverNotifier(object);
		// Updates can arrive on any thread, but views are touched only on the main thread: the
		// work runs inline when already there and is posted otherwise.
		if (Looper.getMainLooper().getThread() == Thread.currentThread())
			runnable.run();
		else
			mapActivity.runOnUiThread(runnable);
	}

	// used on selectable change
	public void updateSelectable(boolean selectable) {
		// Pushes the new flag into each adapter's expanded state, then recounts the labels.
		this.selectable = selectable;
		refreshAdapters();
		updateTabLabels();
	}

	private class ObserverNotifier implements Runnable {

		private Object object;

		ObserverNotifier(Object object) {
			super();
			this.object = object;
		}

		@Override
		public void run() {
			// An update that arrives before the canvas context is ready is dropped, not queued.
			// setChanged is required because Observable.notifyObservers does nothing while the
			// changed flag is clear.
			if (mapActivity.getCanvasContext().isReady()) {
				setChanged();
				notifyObservers(object);
				updateTabLabels();
			}
		}

	}

}
