/*
 * Stores signs and favourites in a local SQLite database through Android's SQLiteOpenHelper. Two
 * tables are built by createTables on first open and rebuilt by onUpgrade or dropALL. Each public
 * method opens its own handle, does one job and closes it before returning, so calls never share
 * an open connection. insertSigns checks signExists first, which keeps sign rows unique by file
 * name, and the read methods map rows to model objects by column position.
 */
package prirotra.com.www.afahasibtum.and.azan.wazifa.databse;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;

import prirotra.com.www.afahasibtum.and.azan.wazifa.model.FavoriteModel;
import prirotra.com.www.afahasibtum.and.azan.wazifa.model.SignModel;

public class DatabaseHelper extends SQLiteOpenHelper {
    private static final String ID = "id";
    private static final String DB_NAME = "DATABASE";
    /**
     * Raising this value makes onUpgrade run on the next open, which drops both tables and loses
     * all their rows.
     */
    private static final int DB_VERSION = 1;
    private static final String TABLE_SIGNS = "SignsModel";
    private static final String TABLE_FAVOURITE = "favorite";
    private static final String ID_COL = "id";
    private static final String COLUMN_IMAGE = "image";
    private static final String COLUMN_FOLDER = "folderName";
    private static final String COLUMN_NAME = "fileName";
    private static final String COLUMN_INDEX = "sisgnId";
    private static final String COLUMN_NAME_FAVOURITE = "favoriteName";
    private static final String COLUMN_INDEX_FAVOURITE = "indexId";
    private static final String COLUMN_SCROLLING_POSITION = "scrollingPosition";

    public DatabaseHelper(Context context) {
        super(context, DB_NAME, null, DB_VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        createTables(db);
    }

    @Override
    public void onUpgrade(SQLiteDatabase sqLiteDatabase, int i, int i1) {
        // No data survives an upgrade: both tables are dropped and onCreate rebuilds them empty,
        // whatever the old and new version numbers are.
        sqLiteDatabase.execSQL("DROP TABLE IF EXISTS " + TABLE_SIGNS);
        sqLiteDatabase.execSQL("DROP TABLE IF EXISTS favorite");
        onCreate(sqLiteDatabase);
    }

    private void createTables(SQLiteDatabase db) {
        // Column order here fixes the positions the read methods use: for signs, id is 0, image 1,
        // folderName 2, fileName 3 and sisgnId 4; for favourites, id is 0, favoriteName 1, indexId
        // 2 and scrollingPosition 3. IF NOT EXISTS lets dropALL call this a second time without
        // error.
        db.execSQL("CREATE TABLE IF NOT EXISTS " + TABLE_SIGNS + " (" + ID_COL + " INTEGER PRIMARY KEY AUTOINCREMENT, " + COLUMN_IMAGE + " BLOB," + COLUMN_FOLDER + " TEXT," + COLUMN_NAME + " TEXT," + COLUMN_INDEX + " INTEGER" + ")");
        db.execSQL("CREATE TABLE IF NOT EXISTS " + TABLE_FAVOURITE + " (" + ID_COL + " INTEGER PRIMARY KEY AUTOINCREMENT, " + COLUMN_NAME_FAVOURITE + " TEXT," + COLUMN_INDEX_FAVOURITE + " INTEGER," + COLUMN_SCROLLING_POSITION + " INTEGER" + ")");
    }

    public void clearAllData() {
        SQLiteDatabase db = this.getWritableDatabase();
        try {
            // Removes the rows but keeps both tables. If the first delete throws, the exception is
            // ignored and the second delete is skipped, and finally still closes the handle.
            db.delete("SignsModel", null, null);
            db.delete("favorite", null, null);
        } catch (Exception e) {
        } finally {
            db.close();
        }
    }


    public int deleteFavorite(int favoriteId) {
        SQLiteDatabase db = this.getWritableDatabase();
        // Matches on the primary key, so the result is 1 when the row existed and 0 otherwise.
        int deletedRows = db.delete(TABLE_FAVOURITE, ID_COL + "=?", new String[]{String.valueOf(favoriteId)});
        db.close();
        return deletedRows;
    }

    public void dropALL() {
        SQLiteDatabase db = this.getWritableDatabase();
        try {
            db.execSQL("DROP TABLE IF EXISTS " + TABLE_SIGNS);
            db.execSQL("DROP TABLE IF EXISTS favorite");
            createTables(db);

        } catch (Exception e) {
            // Runs if a drop or create throws. Because of IF NOT EXISTS, any table that is still
            // present is left as it is.
            createTables(db);

        } finally {
            db.close();
        }
    }

    public boolean signExists(String fileName) {
        SQLiteDatabase db = this.getReadableDatabase();
        // EXISTS always yields exactly one row holding 1 or 0. The file name is bound as an
        // argument instead of being joined into the SQL text.
        String query = "SELECT EXISTS (SELECT 1 FROM " + TABLE_SIGNS + " WHERE " + COLUMN_NAME + " = ? LIMIT 1)";
        Cursor cursor = db.rawQuery(query, new String[]{fileName});
        boolean exists = false;
        if (cursor.moveToFirst()) {
            exists = cursor.getInt(0) == 1;
        }
        cursor.close();
        db.close();
        return exists;
    }

    public long inserFavourite(String favoriteName, int index, int scrollingPosition) {
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put(COLUMN_NAME_FAVOURITE, favoriteName);
        values.put(COLUMN_INDEX_FAVOURITE, index);
        values.put(COLUMN_SCROLLING_POSITION, scrollingPosition);
        // insert returns the new row id, or -1 if SQLite rejects the row. Nothing here stops two
        // favourites from having the same name.
        long id = db.insert(TABLE_FAVOURITE, null, values);
        db.close();
        return id;
    }

    public long insertSigns(String folderName, String fileName, int index) {
        // -1 is returned both when the file name is already stored and when db.insert fails.
        if (signExists(fileName)) {
            return -1;
        } else {
            SQLiteDatabase db = this.getWritableDatabase();
            ContentValues values = new ContentValues();
            values.put(COLUMN_FOLDER, folderName);
            values.put(COLUMN_NAME, fileName);
            // The image column is not set, so new sign rows leave it NULL.
            values.put(COLUMN_INDEX, index);
            long id = db.insert(TABLE_SIGNS, null, values);
            db.close();
            return id;
        }
    }


    public ArrayList<FavoriteModel> getAllFavourites() {
        ArrayList<FavoriteModel> favoriteModelArrayList = new ArrayList<>();
        SQLiteDatabase db = this.getReadableDatabase();
        Cursor cursor = db.rawQuery("SELECT * FROM favorite", null);

        if (cursor.moveToFirst()) {
            do {
                FavoriteModel favoriteModel = new FavoriteModel();
                // id goes straight into the public field, while the other values go through
                // setters. Each value is read by its position as fixed in createTables.
                favoriteModel.id = cursor.getInt(0);
                favoriteModel.setFavoriteName(cursor.getString(1));
                favoriteModel.setIndex(cursor.getInt(2));
                favoriteModel.setScrollingPosition(cursor.getInt(3));
                favoriteModelArrayList.add(favoriteModel);
            } while (cursor.moveToNext());
        }


        cursor.close();
        db.close();
        return favoriteModelArrayList;
    }

    public ArrayList<SignModel> getAllSigns() {
        ArrayList<SignModel> signModelArrayList = new ArrayList<>();
        SQLiteDatabase db = this.getReadableDatabase();
        // Rows come back sorted by fileName ascending, so "a.png" comes before "b.png".
        Cursor cursor = db.rawQuery("SELECT * FROM " + TABLE_SIGNS + " ORDER BY " + COLUMN_NAME + " ASC", null);

        if (cursor.moveToFirst()) {
            do {
                SignModel signModel = new SignModel();
                // Positions 2 to 4 skip the id and the image blob, so a SignModel gets no row id.
                signModel.setFolderName(cursor.getString(2));
                signModel.setFileName(cursor.getString(3));
                signModel.setSisgnId(cursor.getInt(4));
                signModelArrayList.add(signModel);
            } while (cursor.moveToNext());
        }


        cursor.close();
        db.close();
        return signModelArrayList;
    }
}
