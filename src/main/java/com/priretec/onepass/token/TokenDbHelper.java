/*
 * Keeps token strings in one SQLite table, one row per key, together with the other string fields
 * passed to insert2. SQLiteOpenHelper runs onCreate to build the table the first time the database
 * is opened. insert2 adds a row, getValue reads the stored value for a key, update overwrites that
 * value, and remove and clearAll delete rows. Each method opens its own handle and closes it
 * before returning, so no connection stays open between calls. Rejected arguments return
 * errorCode, or an empty string in getValue, without touching the database.
 */
package com.priretec.onepass.token;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.priretec.onepass.common.logger.OnePassLogger;
import com.priretec.onepass.fido.uaf.application.UAFDefine;
import com.priretec.onepass.fido.uaf.metadata.VerificationMethodDescriptor;

/**
 * <p>Token 정보를 관리하기 위한 class</p><br>
 * - Token 정보를 SQLite DB 에 저장, 조회, 수정, 삭제한다.<br>
*/

public class TokenDbHelper extends SQLiteOpenHelper{
	
    private static final String logTag = "OPSQLiteOpenHandler";
    
    private String tableName = "t_opinfo";
    /**
     * Returned by insert2, remove and update when an argument is null or empty. For example,
     * remove("") returns 206028 where a real delete would return a row count such as 0 or 1. The
     * field is public and non-final, so any caller can change the value all three methods return.
     */
    public static int errorCode = 206028;
    
    // database version
    private static final int dbVersion = 1;
    // database name
    private static final String dbName = "onepass2_token.db";
    

    /**
     * Lets the caller choose the database file, cursor factory and schema version, unlike the
     * single-argument constructor, and logs the name and version it was given.
     */
    public TokenDbHelper(Context context, String name, SQLiteDatabase.CursorFactory factory, int version) {
       super(context, name, factory, version);
       OnePassLogger.d(logTag, "OPSQLiteOpenHandler", VerificationMethodDescriptor.decode(""));
       OnePassLogger.i(logTag, "OPSQLiteOpenHandler", UAFDefine.decode("") + name);
       OnePassLogger.i(logTag, "OPSQLiteOpenHandler", VerificationMethodDescriptor.decode("") + version);
       OnePassLogger.d(logTag, "OPSQLiteOpenHandler", UAFDefine.decode(""));
    }

    /**
     * Opens the fixed file dbName at version 1. onUpgrade is empty, so raising dbVersion later
     * leaves an existing table exactly as it was.
     */
    public TokenDbHelper(Context context) {
       super(context, dbName, null, dbVersion);
    }
    
    // Token table 생성
    @Override
    public void onCreate(SQLiteDatabase db) {
    	OnePassLogger.d(logTag, UAFDefine.decode(""), VerificationMethodDescriptor.decode(""));
    	
    	  // The CREATE statement is tableName placed between two decoded strings. It runs once,
    	  // when the database file is first created, not on every open.
    	  StringBuffer sbDDL = new StringBuffer();
    	  
          // TABLE 생성 구문
          sbDDL.append(UAFDefine.decode("") + tableName + VerificationMethodDescriptor.decode(""));

          db.execSQL(sbDDL.toString());
          
          OnePassLogger.d(logTag, UAFDefine.decode(""), VerificationMethodDescriptor.decode(""));
    }

    // 버전 변경 시 처리 없음
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVerion) {
    }
    
    /**
     * Returns the row ID from SQLiteDatabase.insert, which is -1 if the insert fails. Each of the
     * six arguments is checked in turn, and the first one that is null or empty ends the call with
     * errorCode before any database work, so every stored row has all six fields filled.
     */
    public long insert2(String key, String value, String svcId, String asmMode, String domCode, String memo){
    	 
    	OnePassLogger.d(logTag, UAFDefine.decode(""), VerificationMethodDescriptor.decode(""));
        
    	// check argument 
        if(key == null || key.equals("")){
        	OnePassLogger.e(logTag, UAFDefine.decode(""), VerificationMethodDescriptor.decode(""));
        	OnePassLogger.d(logTag, UAFDefine.decode(""), VerificationMethodDescriptor.decode(""));
        	return errorCode;
        }
        if(value == null || value.equals("")){
        	OnePassLogger.e(logTag, UAFDefine.decode(""), VerificationMethodDescriptor.decode(""));
        	OnePassLogger.d(logTag, UAFDefine.decode(""), VerificationMethodDescriptor.decode(""));
        	return errorCode;
        }
        if(svcId == null || svcId.equals("")){
        	OnePassLogger.e(logTag, UAFDefine.decode(""), VerificationMethodDescriptor.decode(""));
        	OnePassLogger.d(logTag, UAFDefine.decode(""), VerificationMethodDescriptor.decode(""));
        	return errorCode;
        }
        if(asmMode == null || asmMode.equals("")){
        	OnePassLogger.e(logTag, UAFDefine.decode(""), VerificationMethodDescriptor.decode(""));
        	OnePassLogger.d(logTag, UAFDefine.decode(""), VerificationMethodDescriptor.decode(""));
        	return errorCode;
        }
        if(domCode == null || domCode.equals("")){
        	OnePassLogger.e(logTag, UAFDefine.decode(""), VerificationMethodDescriptor.decode(""));
        	OnePassLogger.d(logTag, UAFDefine.decode(""), VerificationMethodDescriptor.decode(""));
        	return errorCode;
        }
        if(memo == null || memo.equals("")){
        	OnePassLogger.e(logTag, UAFDefine.decode(""), VerificationMethodDescriptor.decode(""));
        	OnePassLogger.d(logTag, UAFDefine.decode(""), VerificationMethodDescriptor.decode(""));
        	return errorCode;
        }
        
        OnePassLogger.i(logTag, UAFDefine.decode(""), VerificationMethodDescriptor.decode("") + key);
        // token 값은 로그에 남기지 않음
        OnePassLogger.i(logTag, UAFDefine.decode(""), VerificationMethodDescriptor.decode("") + "****");
        OnePassLogger.i(logTag, UAFDefine.decode(""), VerificationMethodDescriptor.decode("") + svcId);
        OnePassLogger.i(logTag, UAFDefine.decode(""), VerificationMethodDescriptor.decode("") + asmMode);
        OnePassLogger.i(logTag, UAFDefine.decode(""), VerificationMethodDescriptor.decode("") + domCode);
        OnePassLogger.i(logTag, UAFDefine.decode(""), VerificationMethodDescriptor.decode("") + memo);  
        // Keeps 0 only until db.insert assigns it, since every path that reaches this point calls
        // the insert.
        long saveN = 0;
        
        SQLiteDatabase db = this.getWritableDatabase();
        
        ContentValues values  = new ContentValues();
        
        // Column names come from alternating decode calls on the two helper classes. The order of
        // the put calls has no effect on the insert.
        values.put(UAFDefine.decode(""), key);
        values.put(VerificationMethodDescriptor.decode(""), value);
        values.put(UAFDefine.decode(""), svcId);
        values.put(VerificationMethodDescriptor.decode(""), asmMode);
        values.put(UAFDefine.decode(""), domCode);
        values.put(VerificationMethodDescriptor.decode(""), memo);
        
        saveN = db.insert(tableName, null, values);
        
        // The values are cleared and the handle closed after every insert, so the next call to any
        // method reopens the database.
        values.clear();
        
        db.close();
        
        OnePassLogger.d(logTag, UAFDefine.decode(""), VerificationMethodDescriptor.decode(""));
        return saveN;
    }
    
    
    /**
     * Returns "" for a null or empty key, a null cursor, no matching row, or a stored literal
     * "null". Otherwise it returns the first column of the matching row.
     */
    public String getValue(String key) {
    	
        OnePassLogger.d(logTag, UAFDefine.decode(""), VerificationMethodDescriptor.decode(""));
        OnePassLogger.i(logTag, UAFDefine.decode(""), VerificationMethodDescriptor.decode("") + key);
        
        if(key == null || key.equals("")){
        	OnePassLogger.w(logTag, UAFDefine.decode(""), VerificationMethodDescriptor.decode(""));
        	OnePassLogger.d(logTag, UAFDefine.decode(""), VerificationMethodDescriptor.decode(""));
        	return "";
        }
        
        String value = "";
        SQLiteDatabase db = this.getReadableDatabase();
        // The key is bound as a selection argument instead of being joined into the SQL text. Only
        // tableName is concatenated into the query.
        Cursor cur = db.rawQuery(UAFDefine.decode("") + tableName + VerificationMethodDescriptor.decode(""), new String[]{key});
        if(cur == null){
        	OnePassLogger.w(logTag, UAFDefine.decode(""), VerificationMethodDescriptor.decode(""));
        	OnePassLogger.d(logTag, UAFDefine.decode(""), VerificationMethodDescriptor.decode(""));
        	return "";
        }
        // If several rows match, each pass overwrites value, so the last row the cursor returns
        // wins. With no rows the loop never runs and value stays "".
        while (cur.moveToNext()) {
        	value  = cur.getString(0);
        }
        
        cur.close();
        db.close();
             
        // 문자열 "null" 은 빈 값으로 처리
        if("null".equals(value)){
        	value = "";
        }
        
        OnePassLogger.d(logTag, UAFDefine.decode(""), VerificationMethodDescriptor.decode(""));
        return value;
    }
    
    /**
     * Returns the number of rows SQLiteDatabase.delete removed for the key, 0 if none matched, or
     * errorCode for a null or empty key.
     */
    public int remove(String key) {
    	OnePassLogger.d(logTag, UAFDefine.decode(""), VerificationMethodDescriptor.decode(""));
    	OnePassLogger.i(logTag, UAFDefine.decode(""), VerificationMethodDescriptor.decode("") + key);
    	
        if(key == null || key.equals("")){

        	OnePassLogger.e(logTag, UAFDefine.decode(""), VerificationMethodDescriptor.decode(""));
        	OnePassLogger.d(logTag, UAFDefine.decode(""), VerificationMethodDescriptor.decode(""));
        	return errorCode;
        }
        int delN = 0;
        SQLiteDatabase db = this.getWritableDatabase();
        
        // The where clause is decoded and the key is bound as its argument.
        delN = db.delete(tableName, UAFDefine.decode(""),new String[]{key});
        db.close();
        
        OnePassLogger.d(logTag, VerificationMethodDescriptor.decode(""), UAFDefine.decode(""));
        return delN;
    }

    /**
     * Deletes every row but keeps the table. Passing a null where clause makes delete return the
     * count of rows removed, which is 0 on an empty table.
     */
    public int clearAll() {
    	OnePassLogger.d(logTag, VerificationMethodDescriptor.decode(""), UAFDefine.decode(""));
    	
        SQLiteDatabase db = this.getWritableDatabase();
        // If no handle is returned, the method reports 0 deleted rows instead of calling delete.
        if(db == null){
        	OnePassLogger.w(logTag, VerificationMethodDescriptor.decode(""), UAFDefine.decode(""));
        	OnePassLogger.d(logTag, VerificationMethodDescriptor.decode(""), UAFDefine.decode(""));
        	return 0;
        }
        int delN = db.delete(tableName, null, null);
        
        db.close();
        
        OnePassLogger.d(logTag, VerificationMethodDescriptor.decode(""), UAFDefine.decode(""));
        return delN;
    }
    
    /**
     * Changes only the value column of rows that match key. The key is checked first, then the
     * value, and either one being null or empty returns errorCode without opening the database.
     */
    public int update(String key, String value){
    	OnePassLogger.d(logTag, UAFDefine.decode(""), VerificationMethodDescriptor.decode(""));
        
    	if(key == null || key.equals("")){
        	OnePassLogger.e(logTag, UAFDefine.decode(""), VerificationMethodDescriptor.decode(""));
        	OnePassLogger.d(logTag, UAFDefine.decode(""), VerificationMethodDescriptor.decode(""));
        	return errorCode;
        }
    	
        OnePassLogger.i(logTag, UAFDefine.decode(""), VerificationMethodDescriptor.decode("") + key);
    	// An empty value is rejected here, so update cannot blank a stored token. Removing a token
    	// goes through remove instead.
    	if(value == null || value.equals("")){
        	OnePassLogger.e(logTag, UAFDefine.decode(""), VerificationMethodDescriptor.decode(""));
        	OnePassLogger.d(logTag, UAFDefine.decode(""), VerificationMethodDescriptor.decode(""));
        	return errorCode;
        }
        // token 값은 로그에 남기지 않음
        OnePassLogger.i(logTag, UAFDefine.decode(""), VerificationMethodDescriptor.decode("") + "****");
    	
        int id = 0;
        SQLiteDatabase db = this.getWritableDatabase();
        
        ContentValues contentValues  = new ContentValues();

        contentValues.put(UAFDefine.decode(""), value);
        
        // Every row matching the where clause is updated, so duplicate keys all receive the new
        // value.
        id = db.update(tableName, contentValues, VerificationMethodDescriptor.decode(""),new String[]{key});
        
        contentValues.clear();
        
        db.close();
        
        OnePassLogger.d(logTag, UAFDefine.decode(""), VerificationMethodDescriptor.decode(""));
        
        // Despite the name, id holds the number of rows changed, and 0 means no row had this key.
        return id;
    }
}
