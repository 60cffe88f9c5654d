/*
 * Copies a prebuilt SQLite database from the app's assets into its database path the first time
 * the helper is created, so the helper afterwards opens that copy. The constructor calls
 * prepareDatabase, which checks for the file and, if missing, creates and deletes an empty
 * database before copying the asset. onCreate and onUpgrade are empty at version 1.
 */
package com.privavo.writepunjabitextonphoto.util;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.database.sqlite.SQLiteOpenHelper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class PunjabTxtQuotesDbHelper extends SQLiteOpenHelper {

    /**
     * Must match the name passed to the superclass, since the copied file is the one the helper
     * opens.
     */
    public String databaseName = "punjabi_txtquotes.db";
    public Context context;

    public PunjabTxtQuotesDbHelper(Context context) {
        super(context, "punjabi_txtquotes.db", null, 1);
        this.context = context;

        try {
            prepareDatabase();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    public final void copyDatabaseFromAssets() throws IOException {

        String outFileName = context.getDatabasePath(databaseName).getPath();
        // Both streams are closed however the copy ends.
        try (InputStream myInput = context.getAssets().open("databases/" + databaseName);
             OutputStream myOutput = new FileOutputStream(outFileName)) {

            // read returns -1 at the end of the stream, which stops the loop.
            byte[] buffer = new byte[2024];
            int length;
            while ((length = myInput.read(buffer)) > 0) {
                myOutput.write(buffer, 0, length);
            }
            myOutput.flush();
        }
    }

    public final void prepareDatabase() throws IOException {

        boolean dbExist = false;


        try {
            String myPath = context.getDatabasePath(databaseName).getPath();
            File dbFile = new File(myPath);
            // An existing file, even an older copy, is left as it is.
            dbExist = dbFile.exists();

        } catch (SQLiteException e) {

            e.printStackTrace();
        }

        if (!dbExist) {
            // Opening the database once creates the databases directory that the copy writes into.
            this.getReadableDatabase();

            try {
                // Closing releases the empty database before its files are deleted.
                this.close();
                // The empty database's files go, its write-ahead log with them, so that only the
                // copy is read.
                SQLiteDatabase.deleteDatabase(context.getDatabasePath(databaseName));

                copyDatabaseFromAssets();

            } catch (IOException e) {
                // An Error escapes the constructor's IOException catch, so a failed copy is not
                // silently ignored.
                throw new Error("Error copying database");
            }
        }

    }
}
