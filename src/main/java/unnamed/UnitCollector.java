/*
 * Yes action of the send-order confirmation: it issues the item's action for its target through
 * the state manager, adds each object reported to the callback to a list local to this call, then
 * refreshes the map.
 */
package unnamed;

import app.App;

import java.util.ArrayList;
import java.util.List;

import objects.model.TrackedObject;

import utils.dialog.ClickAction;

class UnitCollector extends ClickAction {
    final SendOrderItem sendItem;

    UnitCollector(SendOrderItem sendOrderItem) {
        this.sendItem = sendOrderItem;
    }

    @Override
    public void execute() {
        final List<TrackedObject> collected = new ArrayList<>();
        App.getStateManager().issueOrders(this.sendItem.target, this.sendItem.action, new Callback<TrackedObject>() {
            @Override
            public void onResult(TrackedObject trackedObject) {
                collected.add(trackedObject);
            }
        });

        this.sendItem.mapActivity.refreshAll();
    }
}
