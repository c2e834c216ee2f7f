/*
 * Holds one shared IndexedAction instance, built with the argument 13.
 */
package app.config;

import common.IndexedAction;

public interface AppConstants {
    IndexedAction defaultInstance = new IndexedAction(13);
}
