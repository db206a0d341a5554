/*
 * Shows layers in a list, one row per item from layers_item, and keeps each row's views in a
 * ViewHolder that convertView recycling reuses. Each bind sets the row's shade, indent, icon,
 * caption colour, note and visibility checkbox from the layer, with a null item standing for the
 * root layer. A tap only shows a hint. A long press makes the layer the active one in the state
 * manager and reloads the list. Per-layer actions run through handleMenuAction, reached from a
 * popup menu when the row layout has a btnMore view, or from inline buttons otherwise.
 */
package unnamed;

import activities.edit.view.EditActivity;
import activities.layers.view.LayersActivity;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.PopupMenu;

import app.App;
import app.RoleChecker;

import com.combat.vision.R;
import com.google.common.base.Objects;

import java.util.ArrayList;

import objects.model.ObjTask;
import objects.model.ObjUnitTeam;
import objects.model.ObjUnitUser;

public class LayerListAdapter extends ArrayAdapter<objects.model.ObjOwnable> {

	private final LayersActivity activity;
	/**
	 * Taken from the caption of each newly inflated row, and used to restore the normal caption
	 * colour after a row was drawn green or black.
	 */
	private int defaultCaptionColor;

	public LayerListAdapter(LayersActivity activity, ArrayList<objects.model.ObjOwnable> list) {
		super(activity, R.layout.layers_item, list);
		this.activity = activity;
	}

	/**
	 * One dispatcher serves the popup menu and the inline buttons, because both use the same ids.
	 * A null layer, the root row, does nothing.
	 */
	private void handleMenuAction(int id, final objects.model.ObjOwnable layer) {
		if (layer == null) {
			return;
		}
		
		if (id == R.id.btnLayerPublic) {
			layer.setHidden(false);
			activity.reloadLayers();
		} else if (id == R.id.btnLayerLocal) {
			// Making a layer local hides it, reloads the list, and shows a toast that its items
			// will no longer be synced.
			layer.setHidden(true);
			activity.reloadLayers();
			utils.dialog.MessageDialogFragment.showToastRes(activity, R.string.layer_now_items_will_not_be_synced);
		} else if (id == R.id.btnLayerEdit) {
			// The layer is cast to ObjPlaceable before it is passed to the editor.
			EditActivity.launch(activity, (objects.model.ObjPlaceable) layer);
	    } else if (id == R.id.btnLayerClear) {
	        // Clearing asks yes or no first and clears the layer's contents through the state
	        // manager only on yes. The row itself stays in the list.
	        utils.dialog.MessageDialogFragment.showYesNoDialog(activity, activity.getString(R.string.dialog_title_attention), activity.getString(R.string.confirm_clear_layer), new utils.dialog.ClickAction() {

	            @Override
	            public void execute() {
	                App.getStateManager().clearLayer(layer);
	            }
	        }, null);
		} else if (id == R.id.btnLayerDel) {
	        // Deleting offers two actions and cancel. The first detaches the layer and drops its
	        // row. The second clears the layer's contents first, then detaches it and drops the
	        // row. Both update the adapter through remove rather than reloading.
	        utils.dialog.MessageDialogFragment.showDialog(activity, activity.getString(R.string.dialog_title_attention), activity.getString(R.string.confirm_delete_layer), new utils.dialog.ClickAction() {

	            @Override
	            public void execute() {
	                layer.detach();
                    remove(layer);
	            }
	        }, activity.getString(R.string.remove_layer_only), new utils.dialog.ClickAction() {

	            @Override
	            public void execute() {
	                App.getStateManager().clearLayer(layer);
	                layer.detach();
	                remove(layer);
	            }
            }, activity.getString(R.string.remove_layer_items), null, activity.getString(R.string.dialog_cancel), null);
		}
	}

	/**
	 * Listeners are attached once, when the row is inflated. They read layer from here, so each
	 * bind must overwrite it to make them act on the row's current item.
	 */
	private class ViewHolder {	
		objects.model.ObjOwnable layer;
		ImageView typeIcon;
		TextView captionView;
		TextView infoView;
		
		
		CheckBox checkBox;
		View moreButton;

		View publicButton;
		View localButton;
		View clearButton;
		View editButton;
		View deleteButton;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		final android.view.View view;
		final ViewHolder viewHolder;

		if (convertView == null) {
			viewHolder = new ViewHolder();

			LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			view = inflater.inflate(R.layout.layers_item, parent, false);

			// A tap never changes state. It explains why the layer can't be selected, or tells the
			// user to long-press. The root row, whose layer is null, gets the long-press hint.
			view.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {
				    if (viewHolder.layer != null && !viewHolder.layer.isActive()) {
				        Toast.makeText(getContext(), R.string.layer_can_not_be_selected, Toast.LENGTH_SHORT).show();
                    } else if (viewHolder.layer != null && viewHolder.layer.getCount() != App.getStateManager().getSide()) {
                        Toast.makeText(getContext(), R.string.layer_of_other_side_can_not_be_selected, Toast.LENGTH_SHORT).show();
                    } else {
                        Toast.makeText(getContext(), R.string.layer_selected_via_longclick, Toast.LENGTH_SHORT).show();
                    }
				}	
			});
			
			// A long press runs the same checks as a tap. If they pass, it makes a hidden layer
			// visible before making it active, so the active layer is shown. For the root row it
			// passes null to setActiveLayer.
			view.setOnLongClickListener(new View.OnLongClickListener() {

				@Override
				public boolean onLongClick(View v) {
                    if (viewHolder.layer != null && !viewHolder.layer.isActive()) {
                        Toast.makeText(getContext(), R.string.layer_can_not_be_selected, Toast.LENGTH_SHORT).show();
                    } else if (viewHolder.layer != null && viewHolder.layer.getCount() != App.getStateManager().getSide()) {
                        Toast.makeText(getContext(), R.string.layer_of_other_side_can_not_be_selected, Toast.LENGTH_SHORT).show();
                    } else {

                        if (viewHolder.layer != null && !viewHolder.layer.isVisible()) {
                            viewHolder.layer.setVisible2(true);
                        }

                        App.getStateManager().setActiveLayer(viewHolder.layer);
                    
                        activity.reloadLayers();
				    }
				    
				    // Returning true consumes the long press, so the tap listener doesn't also
				    // run.
				    return true;
				}
			});
			
			viewHolder.captionView = (TextView) view.findViewById(R.id.txtLayerCaption);
			// The colour is read before any bind changes it, so it is the layout's own default.
			defaultCaptionColor = viewHolder.captionView.getTextColors().getDefaultColor();
			viewHolder.typeIcon = (ImageView) view.findViewById(R.id.imgLayerType);
			viewHolder.typeIcon.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View view) {
					// The icon toggles the checkbox when it is enabled, which fires its change listener.
					if (viewHolder.checkBox.isEnabled()) {
						viewHolder.checkBox.setChecked(!viewHolder.checkBox.isChecked());
					}
				}
			});
			
			viewHolder.infoView = (TextView) view.findViewById(R.id.txtLayerInfo);
			viewHolder.checkBox = (CheckBox) view.findViewById(R.id.chkLayerCheck);
			viewHolder.moreButton = (View) view.findViewById(R.id.btnMore);
			// Whether the layout has a more button decides the mode: a popup menu built on each
			// press, or five inline buttons wired once here.
			if (viewHolder.moreButton != null) {
                viewHolder.moreButton.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View view) {
                        PopupMenu popup = new PopupMenu(getContext(), view);
                        popup.inflate(R.menu.menu_layers_item);
                        popup.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {

                            @Override
                            public boolean onMenuItemClick(MenuItem item) {
                                handleMenuAction(item.getItemId(), viewHolder.layer);
                                return true;
                            }
                        });

                        Menu menu = popup.getMenu();
                        MenuItem publicItem = menu.findItem(R.id.btnLayerPublic);
                        MenuItem localItem = menu.findItem(R.id.btnLayerLocal);
                        MenuItem clearItem = menu.findItem(R.id.btnLayerClear);
                        MenuItem editItem = menu.findItem(R.id.btnLayerEdit);
                        MenuItem deleteItem = menu.findItem(R.id.btnLayerDel);

                        // The root row and mobile units hide edit and delete in the popup. The
                        // inline mode disables these buttons instead.
                        if (viewHolder.layer == null || viewHolder.layer instanceof objects.model.ObjMobileUnit) {
    	                    editItem.setVisible(false);
    	                    deleteItem.setVisible(false);
                        }

				        // Only one of public or local is offered. A hidden layer offers public,
				        // and any other layer offers local.
				        if (viewHolder.layer == null || !viewHolder.layer.isHidden()) {
    	                    publicItem.setVisible(false);
				        } else {
    	                    localItem.setVisible(false);
    	                }
    	                
                        // A layer can be made public only when it has no parent or its parent is
                        // not hidden.
                        publicItem.setEnabled(viewHolder.layer != null && (viewHolder.layer.getParent() == null || !viewHolder.layer.getParent().isHidden()));
                        localItem.setEnabled(viewHolder.layer != null);
                        clearItem.setEnabled(viewHolder.layer != null && viewHolder.layer.isSelectable());
                        editItem.setEnabled(viewHolder.layer != null && viewHolder.layer.isEditable2());
                        deleteItem.setEnabled(viewHolder.layer != null && viewHolder.layer.isSelected());
                        
                        PopupIconHelper.forceShowPopupIcon(popup);
                        
                        popup.show();
                    }
                });
            } else {
                // One listener passes the clicked button's view id straight to handleMenuAction,
                // so the button ids must match the menu item ids.
                View.OnClickListener buttonListener = new View.OnClickListener() {

                    @Override
                    public void onClick(View view) {
                        handleMenuAction(view.getId(), viewHolder.layer);
                    }
                };

                viewHolder.publicButton = (View) view.findViewById(R.id.btnLayerPublic);
                viewHolder.publicButton.setOnClickListener(buttonListener);
                viewHolder.localButton = (View) view.findViewById(R.id.btnLayerLocal);
                viewHolder.localButton.setOnClickListener(buttonListener);
                viewHolder.clearButton = (View) view.findViewById(R.id.btnLayerClear);
                viewHolder.clearButton.setOnClickListener(buttonListener);
                viewHolder.editButton = (View) view.findViewById(R.id.btnLayerEdit);
                viewHolder.editButton.setOnClickListener(buttonListener);
                viewHolder.deleteButton = (View) view.findViewById(R.id.btnLayerDel);
                viewHolder.deleteButton.setOnClickListener(buttonListener);
            }
			
			view.setTag(viewHolder);
		} else {
			view = convertView;
			viewHolder = (ViewHolder) convertView.getTag();
		}

		// Reassigned on every bind, including recycled rows, so the listeners set at inflation see
		// this position's item.
		viewHolder.layer = getItem(position);
		
		// nested layers get a darker background
		float[] hsv = new float[3];
		int depth = viewHolder.layer != null ? viewHolder.layer.getDepth() : 0;
		
		// Hue and saturation stay 0, so the shade is grey and gets darker with depth: depth 0
		// gives value 0.3, and depth 3 gives 0.3 - 0.09 = 0.21.
		hsv[2] = 0.3f - depth * 0.03f;
		view.setBackgroundColor(Color.HSVToColor(hsv));
		
		// The root row counts as available.
		boolean layerAvailable = viewHolder.layer == null || viewHolder.layer.isActive();
		if (viewHolder.layer instanceof ObjUnitUser) {
			viewHolder.typeIcon.setImageResource(R.drawable.obj_man);
		} else if (viewHolder.layer instanceof ObjUnitTeam) {
			viewHolder.typeIcon.setImageResource(UnitCatalog.getSizeValue(((ObjUnitTeam)viewHolder.layer).getUnitModel()));			
		} else if (viewHolder.layer instanceof ObjTask) {
			viewHolder.typeIcon.setImageResource(((ObjTask)viewHolder.layer).getIconResource());
		} else {
			viewHolder.typeIcon.setImageResource(R.drawable.gui_layers);
		}
		
			
		// The layer that is the state manager's map canvas is drawn green. Guava's Objects.equal
		// is null-safe, so the root row is also green when getMapCanvas returns null.
		if (Objects.equal(viewHolder.layer, App.getStateManager().getMapCanvas())) {
			viewHolder.captionView.setTextColor(Color.GREEN);
		} else if (!layerAvailable) {
			viewHolder.captionView.setTextColor(Color.BLACK);
		} else {
			viewHolder.captionView.setTextColor(defaultCaptionColor);
		}
		
		String prefix = "";
		// Indents by depth - 1 copies of three spaces: depth 1 gets none, and depth 3 gets six
		// spaces.
		for (int i = 0; i < depth - 1; i++) {
			prefix += "   ";
		}
	
		// The side name is appended only when hasRole3 is true.
		String playerInfo = viewHolder.layer != null && RoleChecker.hasRole3() ?  " (" + App.getUserSession().getSideName(viewHolder.layer.getCount()) + ")" : "";
		viewHolder.captionView.setText(viewHolder.layer != null ? prefix + viewHolder.layer.getLabel() + playerInfo : activity.getString(R.string.root_layer));

		// The note line is hidden for the root row, for an empty note, and for an unavailable
		// layer.
		if (viewHolder.layer == null || viewHolder.layer.getNote().equals("") || !layerAvailable) {
			viewHolder.infoView.setVisibility(View.GONE);				
		} else {
			viewHolder.infoView.setVisibility(View.VISIBLE);
			viewHolder.infoView.setText(viewHolder.layer.getNote());
		}
		
		// The old listener is removed before setChecked. Otherwise, setting the state while
		// binding a recycled row would fire the previous listener and change a layer's visibility.
		viewHolder.checkBox.setOnCheckedChangeListener(null);
		
	
		viewHolder.checkBox.setChecked(viewHolder.layer == null || viewHolder.layer.isVisible());
		
		viewHolder.checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {

			@Override
			public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
				viewHolder.layer.setVisible2(isChecked);
				// When a layer is unchecked and the map canvas layer is no longer visible as a
				// result, the active layer is cleared.
				if (!isChecked && App.getStateManager().getMapCanvas() != null && !App.getStateManager().getMapCanvas().isVisible()) {
					App.getStateManager().clearActiveLayer();
				}
				
				activity.reloadLayers();	
			}
		});
		
		// The checkbox is disabled for the root row and for unavailable layers. The icon only
		// toggles an enabled checkbox, so setVisible2 in the listener is never reached through
		// them with a null layer.
		viewHolder.checkBox.setEnabled(viewHolder.layer != null && layerAvailable);
	
        // This branch runs only in inline mode, where the buttons exist. Here, edit and delete
        // stay visible but are disabled for mobile units.
        if (viewHolder.moreButton == null) {
            if (viewHolder.layer != null && viewHolder.layer.isHidden()) {
                viewHolder.publicButton.setVisibility(View.VISIBLE);
                viewHolder.localButton.setVisibility(View.GONE);
            } else {
                viewHolder.publicButton.setVisibility(View.GONE);
                viewHolder.localButton.setVisibility(View.VISIBLE);
            }

            viewHolder.publicButton.setEnabled(viewHolder.layer != null && (viewHolder.layer.getParent() == null || !viewHolder.layer.getParent().isHidden()));
            viewHolder.localButton.setEnabled(viewHolder.layer != null);
            viewHolder.clearButton.setEnabled(viewHolder.layer != null && viewHolder.layer.isSelectable());
            viewHolder.editButton.setEnabled(viewHolder.layer != null && !(viewHolder.layer instanceof objects.model.ObjMobileUnit) && viewHolder.layer.isEditable2());
            viewHolder.deleteButton.setEnabled(viewHolder.layer != null && !(viewHolder.layer instanceof objects.model.ObjMobileUnit) && viewHolder.layer.isSelected());
		}
		
		return view;
	}

}
