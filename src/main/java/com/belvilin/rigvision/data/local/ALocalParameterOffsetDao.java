/*
 * Declares access to parameter offset rows: a suspending delete of all rows, a blocking read of
 * every row, and suspending batch insert and update.
 */
package com.belvilin.rigvision.data.local;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import java.util.List;

public interface ALocalParameterOffsetDao {
    Object deleteAll(Continuation<? super Unit> continuation);

    List<ALocalParameterOffset> getAll();

    Object insert(List<ALocalParameterOffset> list, Continuation<? super List<Long>> continuation);

    Object update(List<ALocalParameterOffset> list, Continuation<? super Integer> continuation);
}
