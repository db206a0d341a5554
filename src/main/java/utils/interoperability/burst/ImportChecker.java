/*
 * Asks IntentUtils whether the given context can handle each import action; the action strings
 * match those ImportIntentBuilder puts on its intents.
 */
package utils.interoperability.burst;

import android.content.Context;

import unnamed.IntentUtils;

public class ImportChecker {
	public static boolean canImportImpacts(Context c) {
		return IntentUtils.canHandleAction(c, "syn.YKROP.bp.full.action.IMPORT_IMPACTS");
	}

	public static boolean canImportTargets(Context c) {
		return IntentUtils.canHandleAction(c, "syn.YKROP.bp.full.action.IMPORT_TARGETS");
	}
}
