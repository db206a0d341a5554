/*
 * Lists every layer as a flattened tree with the root first, and keeps that list current. It
 * reloads on non-silent refresh events from MessageBus while the activity is started, on restart,
 * and when an edit returns RESULT_OK. The add menu item creates an empty layer and opens the
 * editor for it; if that edit does not return OK, the new layer is detached. The new layer's id is
 * saved with the instance state so this still works after the activity is recreated.
 */
package activities.layers.view;

import activities.base.view.BaseActivity;
import activities.edit.view.EditActivity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ListView;

import app.App;

import com.combat.vision.R;

import java.util.ArrayList;
import java.util.Map;
import java.util.Set;

import objects.model.ObjLayer;
import objects.model.ObjOwnable;

import unnamed.LayerListAdapter;
import unnamed.MessageBus;
import unnamed.RefreshEvent;

public class LayersActivity extends BaseActivity {
  private LayerListAdapter layersAdapter;
  private ListView         layersList;

  private ObjLayer newLayer;

  @SuppressLint("HandlerLeak")
  private Handler  refreshHandler = new Handler() {
    @Override
    public void handleMessage(Message msg) {
      switch (msg.what) {
        case 150: {
          if (msg.obj instanceof RefreshEvent) {
            RefreshEvent refreshEvent = (RefreshEvent) msg.obj;
            // Silent refresh events are ignored and leave the list as it is.
            if (!refreshEvent.isSilent()) {
              reloadLayers();
            }
          }
        }
        default:
          break;
      }
    }
  };

  /**
   * Pre-order depth-first walk. Top layers A and B, with C under A, give A, C, B. A null set of
   * children ends the recursion.
   */
  private ArrayList<ObjOwnable> flattenLayers(Map<ObjOwnable, Set<ObjOwnable>> hierarchy,
                                              Set<ObjOwnable> currentLayers) {
    ArrayList<ObjOwnable> flattenedTree = new ArrayList<>();
    if (currentLayers != null) {
      for (ObjOwnable layer : currentLayers) {
        flattenedTree.add(layer);
        flattenedTree.addAll(flattenLayers(hierarchy, hierarchy.get(layer)));
      }
    }
    return flattenedTree;
  }

  private ArrayList<ObjOwnable> loadLayerList() {
    final Map<ObjOwnable, Set<ObjOwnable>> hierarchy = App.getModel().getLayerTree(true, 0);
    final ArrayList<ObjOwnable> layers = new ArrayList<>();

    // Null at index 0 stands for the root layer.
    layers.add(null); // root layer
    layers.addAll(flattenLayers(hierarchy, hierarchy.get(null)));

    return layers;
  }

  @Override
  protected void prepareData(Bundle savedInstanceState) {
    if (savedInstanceState != null) {
      // Restores the pending new layer so a cancelled edit can still detach it after the activity
      // is recreated; the cast assumes the id still names an ObjLayer.
      final long newLayerId = savedInstanceState.getLong("new_layer_id", 0);
      if (newLayerId > 0) {
        newLayer = (ObjLayer) App.getModel().findObject(newLayerId);
      }
    }
  }

  @Override
  protected void initViews(Bundle savedInstanceState) {
    setContentView(R.layout.activity_layers_list);
    setTitle(R.string.layers_list);

    layersAdapter = new LayerListAdapter(this, loadLayerList());
    layersList = findViewById(R.id.lstLayers);
    layersList.setAdapter(layersAdapter);
  }

  @Override
  protected void setupListeners(Bundle savedInstanceState) {
  }

  public void reloadLayers() {
    // Keeps the scroll position across the refill: the first visible index and its pixel offset
    // below the top padding. A row scrolled 20 pixels out of view gives an offset of -20, and
    // setSelectionFromTop puts it back there.
    final int currentFirstVisibleItem = layersList.getFirstVisiblePosition();
    final View firstVisibleView = layersList.getChildAt(0);
    final int currentFirstVisibleItemPosition =
        firstVisibleView != null ? (firstVisibleView.getTop() - layersList.getPaddingTop()) : 0;

    layersAdapter.clear();
    layersAdapter.addAll(loadLayerList());

    layersList.setSelectionFromTop(currentFirstVisibleItem, currentFirstVisibleItemPosition);
  }

  @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    // Any result other than RESULT_OK is taken as an abandoned edit, so the layer created for it
    // is detached and forgotten.
    if (requestCode == EditActivity.REQUEST_EDIT) {
      if (resultCode == RESULT_OK) {
        reloadLayers();
      } else {
        if (newLayer != null) {
          newLayer.detach();
          newLayer = null;
        }
      }
    }
  }

  @Override
  public boolean onCreateOptionsMenu(Menu menu) {
    getMenuInflater().inflate(R.menu.menu_layers, menu);
    return true;
  }

  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    final int id = item.getItemId();
    if (id == R.id.menu_layers_refresh) {
      App.getController().deferOrApplyLock();
      return true;
    }
    if (id == R.id.menu_layers_add) {
      // The layer is created before editing and held in newLayer so it can be removed if the edit
      // is abandoned.
      final ObjLayer newLayer = App.getModel().createLayer("", false);

      // show the new object
      this.newLayer = newLayer;
      EditActivity.launch(this, newLayer);
      return true;
    }

    return super.onOptionsItemSelected(item);
  }

  @Override
  protected void onRestart() {
    super.onRestart();
    reloadLayers();
  }

  @Override
  public void onSaveInstanceState(Bundle outState) {
    super.onSaveInstanceState(outState);
    if (newLayer != null) {
      outState.putLong("new_layer_id", newLayer.getId());
    }
  }

  @Override
  protected void onStart() {
    super.onStart();
    MessageBus.register(refreshHandler);
  }

  @Override
  protected void onStop() {
    MessageBus.unregister(refreshHandler);
    super.onStop();
  }
}
