// Replacement for MaterialDialog's DialogAction: only the members this app calls.
package com.afollestad.materialdialogs;

public enum DialogAction {
    POSITIVE,
    NEGATIVE
}
