package com.bytedance.sdk.openadsdk.core.widget.child;

/**
 * One child view of an express view, the element type of ExpressParams.childViews.
 */
public class ChildViewInfo {
}
