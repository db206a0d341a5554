/*
 * Edits who may access one placeable object, found by the id passed in the launching intent, and
 * lets a user move it to another parent layer. The working set of addresses in the permissions
 * field is sorted by permissionComparator and shown through PermissionsAdapter; the add button,
 * the team picker callback onConfirm, the inherit checkbox and the layer spinner all change that
 * set and then refresh the list. Leaving with back writes the result into the object's access
 * rules. prepareData must have set permissions before initViews builds the adapter from them.
 */
package activities.edit.view;

import activities.base.view.BaseActivity;
import activities.teams.view.TeamsListFragment;

import android.annotation.TargetApi;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.Spinner;

import app.App;

import com.combat.vision.R;
import com.google.common.base.Objects;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;

import objects.model.ObjAddress;
import objects.model.ObjBurst;
import objects.model.ObjLayer;
import objects.model.ObjMobileUnit;
import objects.model.ObjOwnable;
import objects.model.ObjPlaceable;
import objects.model.ObjPlayer;
import objects.model.ObjTask;
import objects.model.ObjUnitTeam;
import objects.model.ObjUnitUser;
import objects.model.TrackedObject;

import unnamed.PermissionsAdapter;

import utils.dialog.ClickAction;
import utils.dialog.MessageDialogFragment;

@TargetApi(Build.VERSION_CODES.HONEYCOMB)
public class PermissionsActivity extends BaseActivity
    implements TeamsListFragment.ConfirmListener {
  /**
   * Exposed through isPermissionsEnabled; set to the opposite of the inherit checkbox's state
   * whenever that state is applied.
   */
  private boolean     permissionsEnabled;

  private ObjPlaceable    editedObject;
  private PermissionsAdapter permissionsAdapter;

  private ListView     permissionsList;
  private ImageButton addButton;

  private CheckBox    inheritCheckBox;


  /**
   * Working copy of the addresses; it becomes a TreeSet ordered by permissionComparator whenever
   * it is loaded through sortPermissions, so add and remove then match entries by that ordering.
   */
  private Set<ObjAddress> permissions;

  private Comparator<ObjAddress> permissionComparator = new Comparator<ObjAddress>() {
    @Override
    public int compare(ObjAddress address, ObjAddress other) {
      // Addresses for which appliesToObject is true sort ahead of the rest; within each group the
      // order is by name ignoring case, and compareTo breaks ties so distinct addresses with equal
      // names are not merged by the TreeSet.
      int order = 0;
      final boolean thisDirect = appliesToObject(address);
      final boolean otherDirect = appliesToObject(other);
      if (thisDirect && !otherDirect) order = -1;
      else if (!thisDirect && otherDirect) order = 1;
      else {
        order = address.getName().compareToIgnoreCase(other.getName());
        if (order == 0) order = address.compareTo(other);
      }
      return order;
    }
  };

  /**
   * Walks the hierarchy depth first, adding each item to layers and its label to adapter in the
   * same order, so a spinner index maps straight back to a layer. Each level deeper adds six
   * spaces to the prefix.
   */
  private void addLayerTree(ArrayList<ObjOwnable> layers, ArrayAdapter<String> adapter,
                            Map<ObjOwnable, Set<ObjOwnable>> hierarchy,
                            Set<ObjOwnable> currentLayers, String prefix) {
    if (currentLayers != null)
      for (ObjOwnable item : currentLayers) {
        // Skipping the edited object or a locked item also drops its whole subtree, so the object
        // cannot be made its own ancestor.
        if (!item.equals(editedObject) && !item.isLocked2()) {
          layers.add(item);
          adapter.add(prefix + buildLayerLabel(item));
          addLayerTree(layers, adapter, hierarchy,
                       hierarchy.get(item), "      " + prefix);
        }
      }
  }

  /**
   * Keeps, in sorted order, only the addresses for which appliesToObject is false; onBackPressed
   * stores the result as the object's access rules.
   */
  private Set<ObjAddress> getOwnPermissions() {
    final Set<ObjAddress> ownPermissions = new LinkedHashSet<>();
    for (ObjAddress address : permissions) {
      if (!appliesToObject(address)) ownPermissions.add(address);
    }
    return ownPermissions;
  }

  private String buildLayerLabel(ObjOwnable item) {
    StringBuilder builder = new StringBuilder();
    // One of two marker characters, chosen by visibility; the null root counts as visible.
    builder.append((item != null && !item.isVisible()) ? "\u2715 " : "\u2714 ");
    // Null stands for the root layer and gets the layer prefix, followed by the root_layer string
    // instead of a label.
    if (item instanceof ObjLayer || item == null) {
      builder.append(getString(R.string.activity_edit_layer_name_prefix_layer));
    } else {
      if (item instanceof ObjPlayer) {
        builder.append(getString(R.string.activity_edit_layer_name_prefix_player));
      } else
      if (item instanceof ObjUnitTeam) {
        builder.append(getString(R.string.activity_edit_layer_name_prefix_team));
      } else
      if (item instanceof ObjUnitUser) {
        builder.append(getString(R.string.activity_edit_layer_name_prefix_unit));
      } else if (item instanceof ObjTask) {
        builder.append(getString(R.string.activity_edit_layer_name_prefix_task));
      }
    }
    builder.append((item != null) ? item.getLabel() : getString(R.string.root_layer));
    return builder.toString();
  }

  /**
   * Copies into a new TreeSet, so the result follows permissionComparator and drops any elements
   * it rates equal.
   */
  private Set<ObjAddress> sortPermissions(Set<ObjAddress> unsortedPermissions) {
    final Set<ObjAddress> sortedPermissions = new TreeSet<>(permissionComparator);
    sortedPermissions.addAll(unsortedPermissions);
    return sortedPermissions;
  }

  private void updateInheritView() {
    // Inheriting is offered only to owner objects that are not mobile units and have a parent.
    inheritCheckBox.setEnabled(editedObject instanceof ObjOwnable &&
                                 !(editedObject instanceof ObjMobileUnit) &&
                                 editedObject.getParent() != null);
    // The box starts checked when the object has no access rules of its own and has a parent.
    inheritCheckBox.setChecked(editedObject.getAccessRules().isEmpty() &&
                                 editedObject.getParent() != null);
    setPermissionsEnabled(!inheritCheckBox.isChecked());
    setAddButtonVisible(!inheritCheckBox.isChecked());
  }

  private void setAddButtonVisible(boolean visible) {
    addButton.setVisibility(visible ? View.VISIBLE : View.GONE);
  }

  private void refreshPermissionList() {
      permissionsAdapter.clear();
      permissionsAdapter.addAll(permissions);
      permissionsList.invalidateViews();
  }

  @Override
  protected void setupListeners(Bundle savedInstanceState) {
    addButton.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        (new TeamsListFragment()).show(getSupportFragmentManager(), "select_ug");
      }
    });
    inheritCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
        // Checking copies the parent's addresses into the working set, or empties it when there is
        // no parent; unchecking keeps the current set for further editing.
        if (b) {
          final ObjOwnable layer = editedObject.getParent();
          if (layer == null) permissions.clear();
          else setPermissions(sortPermissions(layer.getAddresses()));
        }
        setAddButtonVisible(!b);
        setPermissionsEnabled(!b);
        refreshPermissionList();
      }
    });
  }

  @Override
  protected void prepareData(Bundle savedInstanceState) {
    Intent intent = getIntent();
    // A missing extra or an id of zero or below leaves editedObject null, and the activity then
    // finishes.
    if (intent != null && intent.hasExtra("objectToEdit")) {
      final long objIdToEdit = intent.getLongExtra("objectToEdit", 0);
      if (objIdToEdit > 0) {
        final TrackedObject obj = App.getModel().findObject(objIdToEdit);
        if (obj instanceof ObjPlaceable) editedObject = (ObjPlaceable) obj;
      }
    }
    if (editedObject == null) finish();
    else setPermissions(sortPermissions(editedObject.getAddresses()));
  }

  @Override
  protected void initViews(Bundle savedInstanceState) {
    setContentView(R.layout.activity_permitions_editor);

    addButton = findViewById(R.id.permitions_editor_add_button);
    inheritCheckBox = findViewById(R.id.permitions_editor_inherit_check_box);
    permissionsList = findViewById(R.id.permitions_editor_list_vew);

    // The adapter receives an ArrayList copy of the set, so later changes reach it only through
    // refreshPermissionList.
    permissionsAdapter = new PermissionsAdapter(this, 0,
                                                new ArrayList<ObjAddress>(getPermissions()));
    permissionsList.setAdapter(permissionsAdapter);

    if (!(editedObject instanceof ObjMobileUnit) && !(editedObject instanceof ObjBurst)) {
      final Map<ObjOwnable, Set<ObjOwnable>> layerTree =
        App.getModel().getLayerTree(false, editedObject.getCount());

      final ArrayAdapter<String> layersSpinnerAdapter =
        new ArrayAdapter<>(this, android.R.layout.simple_spinner_item);
      layersSpinnerAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

      final ArrayList<ObjOwnable> layers = new ArrayList<>();

      // Index 0 is the root, null in layers, matching the first spinner label.
      layers.add(null);
      layersSpinnerAdapter.add(buildLayerLabel(null));

      addLayerTree(layers, layersSpinnerAdapter, layerTree, layerTree.get(null), "");

      final Spinner layersSpinner = findViewById(R.id.spnLayer);

      layersSpinner.setAdapter(layersSpinnerAdapter);
      layersSpinner.setSelection(layers.indexOf(editedObject.getParent()));
      layersSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
        @Override
        public void onItemSelected(AdapterView<?> adapterView, View view, int index, long id) {
          final ObjOwnable layer = layers.get(index);
          // Selecting the current parent changes nothing; otherwise the object is moved, its
          // access rules are emptied and the list is reloaded from the addresses it now has.
          if (!Objects.equal(editedObject.getParent(), layer)) {
            editedObject.setTarget(layer);
            editedObject.setAccessRules(new HashSet<ObjAddress>());
            setPermissions(sortPermissions(editedObject.getAddresses()));
            updateInheritView();
            refreshPermissionList();
          }
        }

        @Override
        public void onNothingSelected(AdapterView<?> adapterView) {
          // do nothing
        }
      });

    } else {
      // mobile units and bursts get no layer selector
      findViewById(R.id.llLayer).setVisibility(View.GONE);
    }

    // Runs for both branches, so the checkbox and add button reflect the object's state after
    // setup.
    updateInheritView();
  }

  @Override
  public void onConfirm(Collection<ObjMobileUnit> objs) {
    // For a team, type 2 is tried first; if the set already holds an equal entry, type 1 is tried,
    // then type 3. Every other unit is added with type 0.
    for (ObjMobileUnit obj : objs) {
      if (obj instanceof ObjUnitTeam) {
        if (!permissions.add(new ObjAddress(obj.getId(), (byte) 2))) {
          if (!permissions.add(new ObjAddress(obj.getId(), (byte) 1))) {
            permissions.add(new ObjAddress(obj.getId(), (byte) 3));
          }
        }
      } else permissions.add(new ObjAddress(obj.getId(), (byte) 0));
    }
    // For an object with no parent, the current user's own address is never kept in the set.
    if (editedObject.getParent() == null) {
      permissions.remove(App.getModel().getCurrentUserAddress());
    }
    refreshPermissionList();
  }

  public Set<ObjAddress> getPermissions() {
    return permissions;
  }

  public boolean isPermissionsEnabled() {
    return permissionsEnabled;
  }

  @Override
  public void onBackPressed() {
    // Rules are written before any warning, so they are already applied when the dialog shows; a
    // checked inherit box stores an empty rule set.
    if (!inheritCheckBox.isChecked()) editedObject.setAccessRules(getOwnPermissions());
    else editedObject.setAccessRules(new LinkedHashSet<ObjAddress>());

    // For a layer the current user could no longer access, a yes/no dialog asks first; yes
    // finishes the activity and no keeps it open.
    if (editedObject instanceof ObjLayer && !editedObject.canCurrentUserAccess())
      MessageDialogFragment.showYesNoDialog(this, getString(R.string.dialog_title_attention),
        getString(R.string.permission_warning), new ClickAction() {
          @Override
          public void execute() {
            PermissionsActivity.this.finish();
          }
        }, null);
    else super.onBackPressed();
  }

  @Override
  protected void onRestart() {
    super.onRestart();
    refreshPermissionList();
  }

  public boolean isLayer() {
    return editedObject instanceof ObjOwnable;
  }

  public boolean isDirectPermission(ObjAddress address) {
    // Only addresses with the edited object's id can be direct. A ObjUnitUser always counts; any
    // other object counts unless more than one such entry fails isSharedWith, for example two such
    // entries give false.
    if (address.getId() == editedObject.getId()) {
      if (editedObject instanceof ObjUnitUser) {
        return true;
      } else {
        int otherOccurrences = 0;
        for (ObjAddress other : permissions) {
          if (other.getId() == editedObject.getId() && !other.isSharedWith(editedObject))
            otherOccurrences++;
        }
        if (otherOccurrences > 1) return false;
        else return true;
      }
    }
    return false;
  }

  public boolean appliesToObject(ObjAddress address) {
    return address.isSharedWith(editedObject);
  }

  public boolean canEditPermission(ObjAddress address) {
    // Owners may edit any address; other objects may edit when they have no parent, or when the
    // parent shares with the address.
    return editedObject instanceof ObjOwnable ||
        editedObject.getParent() == null ||
        editedObject.getParent().isSharedWith(address);
  }

  public void setPermissions(Set<ObjAddress> permissions) {
    this.permissions = permissions;
  }

  public void setInheritChecked(boolean inheritChecked) {
    this.inheritCheckBox.setChecked(inheritChecked);
  }

  public void setPermissionsEnabled(boolean permissionsEnabled) {
    this.permissionsEnabled = permissionsEnabled;
  }
}
