/*
 * Moves the schema from version 2 to 3 without running any SQL.
 */
package com.belvilin.rigvision.data.local;

import migration.Migration;

import sqlite.SqlDatabase;

final class AWellDatabase_AutoMigration_2_3_Impl extends Migration {
   public AWellDatabase_AutoMigration_2_3_Impl() {
      super(2, 3);
   }

   @Override
   public void migrate(SqlDatabase db) {
   }
}
