package com.dorvarex.calculatorvault.gallery.database;

import androidx.room.RoomDatabase;

import app.notes.db.AppDao;

/** Room database of the app (schema v1, see AppDataLocal_Impl): notes, browser, ResultCalculator, question. */
public abstract class AppDataLocal extends RoomDatabase {
    public abstract AppDao getNoteDao();
}
