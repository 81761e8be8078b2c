/*
 * Wraps one SharedPreferences store in a chainable helper that reads values with fixed fallbacks
 * and persists each write at once. The open overloads all funnel into the three-argument form,
 * which builds a PreferencesAction. An empty or null name selects the default store; any other
 * name selects a named store with the given mode, private unless stated. The action keeps one
 * Editor for its whole life, and every mutating method stages a change on it and then calls apply,
 * so the in-memory store updates immediately while the disk write runs in the background.
 */
package com.solnorix.utils.io;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.text.TextUtils;

import com.solnorix.utils.base.thirdparty.Preconditions;

import java.util.Set;

/**
 * SharedPreferences操作工具类
 */
public final class PreferenceUtil {

    /**
     * Always throws, so the class only serves as a holder for the static factories, even if the
     * constructor is reached reflectively.
     */
    private PreferenceUtil() {
        throw new AssertionError("Don't instance! ");
    }

    /**
     * Open preferences action.
     *
     * @param context   the context
     * @return the preferences action
     */
    public static PreferencesAction open(Context context) {
        return open(context, null);
    }

    /**
     * Open preferences action.
     *
     * @param context   the context
     * @param name      SharedPreferences的名字，如果为空，则使用getDefaultSharedPreferences
     * @return the preferences action
     */
    public static PreferencesAction open(Context context, String name) {
        // Defaults the mode to Context.MODE_PRIVATE; the mode only matters when a non-empty name
        // is given.
        return open(context, name, Context.MODE_PRIVATE);
    }

    /**
     * Open preferences action.
     *
     * @param context   the context
     * @param name      SharedPreferences的名字，如果为空，则使用getDefaultSharedPreferences
     * @param mode      参考{@link android.content.Context#getSharedPreferences(String, int)}
     * @return the preferences action
     */
    public static PreferencesAction open(Context context, String name, int mode) {
        return new PreferencesAction(context, name, mode);
    }

    public static class PreferencesAction {
        private final SharedPreferences mShareRefs;
        private final SharedPreferences.Editor mEdit;

        private PreferencesAction(Context context, String name, int mode) {
            Preconditions.checkNotNull(context, "Context must be not null.");
            // TextUtils.isEmpty treats both null and "" as empty, so open(context) and
            // open(context, "") both reach the default store and ignore mode.
            mShareRefs = TextUtils.isEmpty(name) ?
                    PreferenceManager.getDefaultSharedPreferences(context) :
                    context.getSharedPreferences(name, mode);
            // A single editor is created here and reused by every put, remove and clear; each of
            // those applies right away, so no staged change is left waiting for a later call.
            mEdit = mShareRefs.edit();
        }

        public PreferencesAction clear() {
            // Stages removal of every key in this store, and the apply below makes the store
            // empty.
            mEdit.clear();
            mEdit.apply();
            return this;
        }

        public boolean contains(String key) {
            return mShareRefs.contains(key);
        }

        /**
         * 空实现，不做任何操作
         */
        @Deprecated
        public void flush() {
        }

        public boolean getBoolean(String key) {
            return getBoolean(key, false);
        }

        public boolean getBoolean(String key, boolean defaultValue) {
            return mShareRefs.getBoolean(key, defaultValue);
        }

        public float getFloat(String key) {
            // The one-argument getters fall back to -1 for numbers, false for booleans and null
            // for strings and sets, so a stored -1 or false looks the same as a missing key; use
            // contains to tell them apart.
            return getFloat(key, -1);
        }

        public float getFloat(String key, float defaultValue) {
            return mShareRefs.getFloat(key, defaultValue);
        }

        public int getInt(String key) {
            return getInt(key, -1);
        }


        public int getInt(String key, int defaultValue) {
            return mShareRefs.getInt(key, defaultValue);
        }

        public long getLong(String key) {
            return getLong(key, -1);
        }

        public long getLong(String key, long defaultValue) {
            return mShareRefs.getLong(key, defaultValue);
        }

        public String getString(String key) {
            return getString(key, null);
        }

        public String getString(String key, String defaultValue) {
            return mShareRefs.getString(key, defaultValue);
        }

        public Set<String> getStringSet(String key) {
            return getStringSet(key, null);
        }

        /**
         * Get string set
         *
         * @param key
         * @param defaultValues 默认值
         * @return Set
         */
        @TargetApi(11)
        public Set<String> getStringSet(String key, Set<String> defaultValues) {
            return mShareRefs.getStringSet(key, defaultValues);
        }

        public PreferencesAction putBoolean(String key, boolean value) {
            mEdit.putBoolean(key, value);
            mEdit.apply();
            return this;
        }

        public PreferencesAction putFloat(String key, float value) {
            mEdit.putFloat(key, value);
            mEdit.apply();
            return this;
        }

        public PreferencesAction putInt(String key, int value) {
            mEdit.putInt(key, value);
            mEdit.apply();
            return this;
        }

        public PreferencesAction putLong(String key, long value) {
            mEdit.putLong(key, value);
            mEdit.apply();
            return this;
        }

        public PreferencesAction putString(String key, String value) {
            mEdit.putString(key, value);
            mEdit.apply();
            return this;
        }

        /**
         * 先移除旧的Set集合，再保存传进来的Set集合
         *
         * @param key 键值
         * @param values Set<String> values集合
         * @return PreferencesAction 保存
         */
        @TargetApi(11)
        public PreferencesAction putStringSet(String key, Set<String> values) {
            // remove already applies the deletion of the old set, then the new set is staged and
            // applied, so two apply calls run and the key ends up holding the passed values.
            remove(key);
            mEdit.putStringSet(key, values);
            mEdit.apply();
            return this;
        }

        public PreferencesAction remove(String key) {
            // Removing a key that is absent still applies without error and returns this action
            // for chaining.
            mEdit.remove(key);
            mEdit.apply();
            return this;
        }
    }
}
