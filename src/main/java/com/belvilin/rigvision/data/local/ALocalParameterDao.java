/*
 * Declares access to stored parameters: a suspending lookup by string, synchronous getAll,
 * getCount, getUsed and two getUsedParamChanges lookups by id or by name, and suspending batch
 * insert and update that complete with a list of Long and an Integer.
 */
package com.belvilin.rigvision.data.local;

import kotlin.coroutines.Continuation;

import java.util.List;

public interface ALocalParameterDao {
    Object get(String str, Continuation<? super List<ALocalParameter>> continuation);

    List<ALocalParameter> getAll();

    int getCount();

    List<ALocalParameter> getUsed();

    List<Integer> getUsedParamChangesById(List<Integer> list);

    List<Integer> getUsedParamChangesByName(List<String> list);

    Object insert(List<ALocalParameter> list, Continuation<? super List<Long>> continuation);

    Object update(List<ALocalParameter> list, Continuation<? super Integer> continuation);
}
