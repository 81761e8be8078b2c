package com.solnorix.plugin.gasstation.utils.listener;

import com.solnorix.plugin.gasstation.utils.clickshake.OnWLClickListener;

/**
 * The debounced click listener under the name the selector views use.
 */
public abstract class OnViewClickListener extends OnWLClickListener {
}
