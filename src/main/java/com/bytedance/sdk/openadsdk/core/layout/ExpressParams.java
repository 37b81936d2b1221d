/*
 * Collects size, margin, padding, timing, template id, child view, visibility, priority, extras
 * and layout type settings into one value object that is made only through a fluent builder.
 * Callers chain setters in any order, with the last call for a field winning, and then call build,
 * which copies every builder field into a new ExpressParams. Fields never set keep Java defaults
 * of zero, false or null, except the child view map, which starts empty.
 */
package com.bytedance.sdk.openadsdk.core.layout;

import android.util.SparseArray;

import androidx.annotation.NonNull;

import com.bytedance.sdk.component.adexpress.ExpressInfo;
import com.bytedance.sdk.openadsdk.core.widget.child.ChildViewInfo;

import org.json.JSONObject;

public class ExpressParams implements ExpressInfo {

    public final float height;
    public final float marginLeft;
    public final float marginTop;
    public final float width;
    public final long loadTime;
    public final long cacheTime;
    public final int paddingTop;
    public final int paddingRight;
    public final int paddingBottom;
    public final int paddingLeft;
    public final String templateId;
    /**
     * Not final: after build, code holding the object may replace this map. It may also be null if
     * the builder was given null.
     */
    public SparseArray<ChildViewInfo> childViews;
    public final boolean visible;
    /**
     * Priority, extras and layout type are also not final, so they can be changed after
     * construction, unlike the size, padding and timing fields.
     */
    public int priority;
    public JSONObject extras;
    public int layoutType;

    /**
     * Private, so build is the only way to create an instance. References are copied as is, so the
     * child view map and extras are the same objects the builder held.
     */
    private ExpressParams(@NonNull ExpressParamsBuilder builder) {
        this.height = builder.height;
        this.marginLeft = builder.marginLeft;
        this.marginTop = builder.marginTop;
        this.width = builder.width;
        this.loadTime = builder.loadTime;
        this.cacheTime = builder.cacheTime;
        this.paddingTop = builder.paddingTop;
        this.paddingRight = builder.paddingRight;
        this.paddingBottom = builder.paddingBottom;
        this.paddingLeft = builder.paddingLeft;
        this.templateId = builder.templateId;
        this.childViews = builder.childViews;
        this.visible = builder.visible;
        this.priority = builder.priority;
        this.extras = builder.extras;
        this.layoutType = builder.layoutType;
    }

    /**
     * Unset float, long and int fields build as 0, templateId and extras as null, and visible as
     * false.
     */
    public static class ExpressParamsBuilder {

        private float height;
        private float marginLeft;
        private float marginTop;
        private float width;
        private String templateId;
        private long cacheTime;
        private long loadTime;
        private int paddingTop;
        private int paddingRight;
        private int paddingBottom;
        private int paddingLeft;
        /**
         * Starts as an empty map rather than null, so a builder that never calls setChildViews
         * still yields a non-null map. Being protected, subclasses can add entries to it directly.
         */
        protected SparseArray<ChildViewInfo> childViews = new SparseArray<>();
        private boolean visible;
        private int priority;
        private JSONObject extras;
        private int layoutType;

        public ExpressParamsBuilder setWidth(float width) {
            this.width = width;
            return this;
        }

        public ExpressParamsBuilder setLayoutType(int layoutType) {
            this.layoutType = layoutType;
            return this;
        }

        public ExpressParamsBuilder setCacheTime(long cacheTime) {
            this.cacheTime = cacheTime;
            return this;
        }

        /**
         * Replaces the default map outright; passing null makes the built object's childViews
         * null.
         */
        public ExpressParamsBuilder setChildViews(SparseArray<ChildViewInfo> childViews) {
            this.childViews = childViews;
            return this;
        }

        public ExpressParamsBuilder setTemplateId(String templateId) {
            this.templateId = templateId;
            return this;
        }

        public ExpressParamsBuilder setExtras(JSONObject extras) {
            this.extras = extras;
            return this;
        }

        public ExpressParamsBuilder setVisible(boolean visible) {
            this.visible = visible;
            return this;
        }

        /**
         * Each call returns a new object, but the objects built from one builder share its child
         * view map and extras. Adding to that map after build also changes what earlier built
         * objects see.
         */
        public ExpressParams build() {
            return new ExpressParams(this);
        }

        public ExpressParamsBuilder setMarginTop(float marginTop) {
            this.marginTop = marginTop;
            return this;
        }

        public ExpressParamsBuilder setPriority(int priority) {
            this.priority = priority;
            return this;
        }

        public ExpressParamsBuilder setLoadTime(long loadTime) {
            this.loadTime = loadTime;
            return this;
        }

        public ExpressParamsBuilder setMarginLeft(float marginLeft) {
            this.marginLeft = marginLeft;
            return this;
        }

        public ExpressParamsBuilder setPaddingTop(int paddingTop) {
            this.paddingTop = paddingTop;
            return this;
        }

        public ExpressParamsBuilder setHeight(float height) {
            this.height = height;
            return this;
        }

        public ExpressParamsBuilder setPaddingRight(int paddingRight) {
            this.paddingRight = paddingRight;
            return this;
        }

        public ExpressParamsBuilder setPaddingBottom(int paddingBottom) {
            this.paddingBottom = paddingBottom;
            return this;
        }

        public ExpressParamsBuilder setPaddingLeft(int paddingLeft) {
            this.paddingLeft = paddingLeft;
            return this;
        }
    }
}
