/*
 * Runs a stored function on the offline signal `SQLiteDatabase` once it arrives. It logs instead
 * of throwing when the database cannot be obtained or when the function fails.
 */
package unnamed;

import android.database.sqlite.SQLiteDatabase;

public final class OfflineSignalDbCallback implements ResultCallback {
    public final ThrowingFunction databaseFunction;

    public OfflineSignalDbCallback(ThrowingFunction function) {
        this.databaseFunction = function;
    }

    @Override // unnamed.ResultCallback
    public final void onFailure(Throwable throwable) {
        AdLog.log("Failed to get offline signal database: ".concat(String.valueOf(throwable.getMessage())));
    }

    @Override // unnamed.ResultCallback
    public final void onSuccess(Object result) {
        SQLiteDatabase database = (SQLiteDatabase) result;
        try {
            // Any exception from the function is caught and logged, so nothing propagates out of
            // the callback.
            this.databaseFunction.apply(database);
        } catch (Exception e) {
            AdLog.log("Error executing function on offline signal database: ".concat(String.valueOf(e.getMessage())));
        }
    }
}
