/*
 * Its generic supertype captures List<? extends Double> so the element type survives for Gson.
 */
package com.belvilin.rigvision.data.local;

import com.google.gson.reflect.TypeToken;

import java.util.List;

public final class AConverters$typeOfT$2$1 extends TypeToken<List<? extends Double>> {
}
