package com.bytedance.sdk.component.adexpress;

/**
 * Marks the layout values of one express view, so they can be handed on as this type.
 */
public interface ExpressInfo {
}
