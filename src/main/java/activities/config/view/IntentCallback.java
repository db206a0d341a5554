/*
 * Single-method callback interface that hands an Intent to its implementer.
 */
package activities.config.view;

import android.content.Intent;

public interface IntentCallback {
    void handle(Intent data);
}
