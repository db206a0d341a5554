package activities.layers.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.view.MenuItem;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.combat.vision.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;

import activities.edit.view.EditActivity;
import activities.map.view.MapActivity;
import app.App;
import app.SessionTestSupport;
import objects.model.ObjLayer;
import objects.model.TrackedObject;
import standin.StandInServer;

/** The layers screen from the map's layer menu: a layer added, hidden and deleted. */
@RunWith(RobolectricTestRunner.class)
public class LayersActivityTest {
	private StandInServer server;
	private LayersActivity activity;
	private ListView list;

	@Before
	public void setUp() throws Exception {
		server = SessionTestSupport.login("alice", "secret", 2, 13, 20);
		MapActivity map = Robolectric.buildActivity(MapActivity.class).setup().get();
		map.findViewById(R.id.btnMaps).performLongClick();
		LinearLayout panel = map.findViewById(R.id.map_menu_static_panel_layout);
		for (int i = 0; i < panel.getChildCount(); i++)
			if (((TextView) panel.getChildAt(i)).getText().toString().equals(map.getString(R.string.layers_list)))
				panel.getChildAt(i).performClick();
		activity = Robolectric.buildActivity(LayersActivity.class, shadowOf(map).getNextStartedActivity()).setup().get();
		list = activity.findViewById(R.id.lstLayers);
	}

	@After
	public void tearDown() {
		server.stop();
	}

	private View row(Object layer) {
		shadowOf(list).populateItems();
		for (int i = 0; i < list.getChildCount(); i++)
			if (layer.equals(list.getItemAtPosition(i))) return list.getChildAt(i);
		throw new AssertionError(layer + " not listed");
	}

	@Test
	public void layerIsAddedHiddenAndDeleted() {
		int listed = list.getAdapter().getCount();
		shadowOf(activity).clickMenuItem(R.id.menu_layers_add);
		ShadowActivity.IntentForResult edit = shadowOf(activity).getNextStartedActivityForResult();
		EditActivity editor = Robolectric.buildActivity(EditActivity.class, edit.intent).setup().get();
		((EditText) editor.findViewById(R.id.edtCapt)).setText("Roads");
		editor.findViewById(R.id.btnSave).performClick();
		shadowOf(activity).receiveResult(edit.intent, shadowOf(editor).getResultCode(), shadowOf(editor).getResultIntent());
		ObjLayer layer = null;
		for (TrackedObject o : App.getStateManager().getObjects().values())
			if (o instanceof ObjLayer && "Roads".equals(((ObjLayer) o).getLabel())) layer = (ObjLayer) o;
		assertTrue(layer.isUpdated());
		assertEquals(listed + 1, list.getAdapter().getCount());

		((CheckBox) row(layer).findViewById(R.id.chkLayerCheck)).setChecked(false);
		assertFalse(layer.isVisible());

		row(layer).findViewById(R.id.btnMore).performClick();
		ShadowLooper.idleMainLooper();
		ListView items = (ListView) shadowOf(activity.getApplication()).getLatestPopupWindow().getContentView();
		for (int i = 0; i < items.getAdapter().getCount(); i++)
			if (((MenuItem) items.getAdapter().getItem(i)).getItemId() == R.id.btnLayerDel) items.performItemClick(null, i, 0);
		// "remove the layer only"
		SessionTestSupport.answerDialog(DialogInterface.BUTTON_POSITIVE);
		assertTrue(layer.isDeleted());
		assertEquals(listed, list.getAdapter().getCount());
	}
}
