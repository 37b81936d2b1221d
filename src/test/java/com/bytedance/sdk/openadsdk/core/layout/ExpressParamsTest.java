/*
 * Tests the ExpressParams builder under Robolectric, so that SparseArray and JSONObject work in a
 * local JVM test. One test sets every value and reads each field back. One builds with nothing set
 * to check the defaults. One builds twice from a single builder to show that both results hold the
 * same childViews array and the same extras object, so build passes references on instead of
 * copying contents.
 */
package com.bytedance.sdk.openadsdk.core.layout;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.util.SparseArray;

import com.bytedance.sdk.openadsdk.core.widget.child.ChildViewInfo;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Robolectric supplies working Android classes such as SparseArray, which a plain JVM test could
 * not run.
 */
@RunWith(RobolectricTestRunner.class)
public class ExpressParamsTest {

    @Test
    public void buildCopiesEachSetValueToItsField() throws Exception {
        SparseArray<ChildViewInfo> children = new SparseArray<>();
        ChildViewInfo first = new ChildViewInfo();
        ChildViewInfo second = new ChildViewInfo();
        // Keys 1 and 7 are not contiguous, so the size of 2 and the lookups by key show that the
        // array is kept as given and not reindexed.
        children.put(1, first);
        children.put(7, second);
        JSONObject extras = new JSONObject().put("key", "value");

        // Each setter returns the builder, so the chain ends in one build call. The distinct
        // values 1.5 to 12 make any two swapped fields fail their own assertions.
        ExpressParams params = new ExpressParams.ExpressParamsBuilder()
                .setHeight(1.5f).setMarginLeft(2.5f).setMarginTop(3.5f).setWidth(4.5f)
                .setLoadTime(5L).setCacheTime(6L)
                .setPaddingTop(7).setPaddingRight(8).setPaddingBottom(9).setPaddingLeft(10)
                .setTemplateId("template").setChildViews(children).setVisible(true)
                .setPriority(11).setExtras(extras).setLayoutType(12)
                .build();

        // A delta of 0 is enough because the floats are only stored, never computed.
        assertEquals(1.5f, params.height, 0f);
        assertEquals(2.5f, params.marginLeft, 0f);
        assertEquals(3.5f, params.marginTop, 0f);
        assertEquals(4.5f, params.width, 0f);
        assertEquals(5L, params.loadTime);
        assertEquals(6L, params.cacheTime);
        assertEquals(7, params.paddingTop);
        assertEquals(8, params.paddingRight);
        assertEquals(9, params.paddingBottom);
        assertEquals(10, params.paddingLeft);
        assertEquals("template", params.templateId);
        assertEquals(2, params.childViews.size());
        // assertSame shows that build keeps the caller's ChildViewInfo objects rather than copies.
        assertSame(first, params.childViews.get(1));
        assertSame(second, params.childViews.get(7));
        assertTrue(params.visible);
        assertEquals(11, params.priority);
        assertEquals("value", params.extras.getString("key"));
        assertEquals(12, params.layoutType);
    }

    @Test
    public void unsetValuesKeepJavaDefaultsButChildViewsStartsEmpty() {
        ExpressParams params = new ExpressParams.ExpressParamsBuilder().build();

        assertEquals(0f, params.height, 0f);
        assertEquals(0f, params.marginLeft, 0f);
        assertEquals(0f, params.marginTop, 0f);
        assertEquals(0f, params.width, 0f);
        assertEquals(0L, params.loadTime);
        assertEquals(0L, params.cacheTime);
        assertEquals(0, params.paddingTop);
        assertEquals(0, params.paddingRight);
        assertEquals(0, params.paddingBottom);
        assertEquals(0, params.paddingLeft);
        assertEquals(0, params.priority);
        assertEquals(0, params.layoutType);
        assertFalse(params.visible);
        assertNull(params.templateId);
        assertNull(params.extras);
        // childViews is the only field that is non-null after an empty build, holding an empty
        // array.
        assertNotNull(params.childViews);
        assertEquals(0, params.childViews.size());

        // An explicit null replaces that default array, so a null argument to setChildViews is not
        // ignored.
        assertNull(new ExpressParams.ExpressParamsBuilder().setChildViews(null).build().childViews);
    }

    @Test
    public void instancesShareTheBuildersChildViewsAndExtras() throws Exception {
        JSONObject extras = new JSONObject();
        ExpressParams.ExpressParamsBuilder builder = new ExpressParams.ExpressParamsBuilder().setExtras(extras);
        ExpressParams firstBuilt = builder.build();
        ExpressParams secondBuilt = builder.build();

        ChildViewInfo child = new ChildViewInfo();
        // These changes are made after both builds, yet the second result sees them. No
        // setChildViews call was made, so the builder's own default array is what both results
        // share.
        firstBuilt.childViews.put(3, child);
        extras.put("late", 1);

        assertSame(firstBuilt.childViews, secondBuilt.childViews);
        assertSame(child, secondBuilt.childViews.get(3));
        assertEquals(1, firstBuilt.extras.getInt("late"));
        assertEquals(1, secondBuilt.extras.getInt("late"));
    }
}
