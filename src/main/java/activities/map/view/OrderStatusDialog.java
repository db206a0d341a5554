/*
 * Offers the active order's possible next statuses in a list dialog and applies the one picked.
 * RECEIVED allows PROCESSING, REJECTED, PAUSED and COMPLETED. PROCESSING drops PROCESSING, and
 * PAUSED drops PAUSED. Any other status, or no active order, yields null and shows nothing.
 */
package activities.map.view;

import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;

import app.App;

import com.combat.vision.R;

import java.util.ArrayList;

import objects.model.ObjOrderNav;
import objects.model.ObjOrderStatus;

public class OrderStatusDialog {

	/**
	 * Отображает диалог статусов заказа
	 * @param activity активити, к которой принадлежит диалог
	 * @return готовый диалог
	 */
	public static AlertDialog createOrderStatusDialog(final MapActivity activity) {
		final ObjOrderNav order = App.getPlayer().getActiveOrder();
		AlertDialog d = null;

		if (order != null){
			final ArrayList<ObjOrderStatus> statuses = new ArrayList<>();

			switch (order.getStatus()){
				case RECEIVED:
					statuses.add(ObjOrderStatus.PROCESSING);
					statuses.add(ObjOrderStatus.REJECTED);
					statuses.add(ObjOrderStatus.PAUSED);
					statuses.add(ObjOrderStatus.COMPLETED);
					break;
				case PROCESSING:
					statuses.add(ObjOrderStatus.REJECTED);
					statuses.add(ObjOrderStatus.PAUSED);
					statuses.add(ObjOrderStatus.COMPLETED);
					break;
				case PAUSED:
					statuses.add(ObjOrderStatus.PROCESSING);
					statuses.add(ObjOrderStatus.REJECTED);
					statuses.add(ObjOrderStatus.COMPLETED);
					break;
				default:
					return null;
			}

			// labels[i] matches statuses.get(i), so the click index which maps back to the same
			// status. For a PAUSED order, index 0 is PROCESSING and calls markProcessing.
			String[] labels = new String[statuses.size()];
			for (int i=0; i<statuses.size(); i++)
				labels[i] = statuses.get(i).toString();

			d = new AlertDialog.Builder(activity)
					.setTitle(R.string.select_order_status)
					.setItems(labels, new DialogInterface.OnClickListener() {
						public void onClick(DialogInterface dialog, int which) {
							if (order != null){
								switch (statuses.get(which)){
									case PROCESSING:
										order.markProcessing();
										break;
									case PAUSED:
										order.markPaused();
										break;
									case REJECTED:
										order.markRejected();
										break;
									case COMPLETED:
										order.markCompleted();
										break;
								}

								// After the status change, sendNotice runs first and then the
								// map's order label is refreshed.
								order.sendNotice();
								activity.updateOrderLabel(); //обновляем статус заказа
							}
						}
					}).create();
			// The dialog is shown here, so callers receive one that is already on screen.
			d.show();
		}

		return d;
	}

}
