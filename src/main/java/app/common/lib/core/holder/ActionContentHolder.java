package app.common.lib.core.holder;

import android.view.View;

import app.ui.listener.ActionClickListener;

/** The result photo page's binding as the target of its buttons' ActionClickListener. */
public abstract class ActionContentHolder extends ContentHolder implements ActionClickListener.ActionTarget {
    protected ActionContentHolder(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
