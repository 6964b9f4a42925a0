/*
 * Keeps the state of software authenticators in a local SQLite database: one row per authenticator
 * keyed by AAID, its attestation certificate chain, display PNG headers and palettes, per-key
 * records, and a settings table. A process-wide instance comes from getInstance and holds one
 * writable handle that getDB reopens on demand with foreign keys switched on, so deleting an
 * authenticator cascades to its child rows. Besides being synchronized, each data method holds a
 * one-permit semaphore around its database work and releases it in finally. Registration goes
 * through insertAuthenticatorInfo, which builds an Authenticator from metadata and writes the
 * parent row before its certificate and PNG rows. Lookups rebuild objects through the cursor
 * mapper at the end of the class.
 */
package com.dream.magic.fido.authenticator.common.auth.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteClosable;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.dream.magic.fido.authenticator.common.auth.utility.FidoLogger;
import com.dream.magic.fido.uaf.auth.common.AuthException;
import com.dream.magic.fido.uaf.metadata.DisplayPNGCharacteristicsDescriptor;
import com.dream.magic.fido.uaf.metadata.MetadataStatement;
import com.dream.magic.fido.uaf.metadata.rgbPalletteEntry;
import com.dream.magic.fido.uaf.util.ByteHelper;

import java.util.ArrayList;
import java.util.concurrent.Semaphore;

/**
 * Queries build their WHERE clause by turning byte keys into hex text inside an SQLite x'..' blob
 * literal, so a key of bytes 0x12, 0xAB is matched as aaid = x'12AB'. Blob columns compare by
 * exact bytes.
 */
public class AuthDBHelper extends SQLiteOpenHelper
{
	private static final String TAG = AuthDBHelper.class.getSimpleName();

	private static final int DB_VERSION = 1;
	private static final String DB_NAME	= "auth_sw.db";

	/**
	 * Process-wide instance, created lazily by getInstance and cleared by releaseInstance. The
	 * Context passed to the first getInstance call is the one the helper keeps.
	 */
	private static AuthDBHelper dbHelper = null;

	/**
	 * Cached writable handle shared by all methods. getDB replaces it when it is null or closed,
	 * and close sets it back to null.
	 */
	private SQLiteDatabase m_db = null;
	/**
	 * One permit, so only one holder at a time. A method that already holds it must only call
	 * helpers that do not acquire it, such as getAuthenticator(Cursor) or onUpgrade. A second
	 * acquire by the same thread would block forever.
	 */
	private final Semaphore lock = new Semaphore(1);

	private AuthDBHelper(Context context)
	{
		super(context, DB_NAME, null, DB_VERSION);
		// The database is opened here rather than on first use. This runs onCreate when the file
		// is new and turns on foreign-key enforcement before any data method is called.
		m_db = getDB();
	}
	
	/**
	 * 카테고리 : SW 인증장치 데이터 저장을 위한 Authenticator 객체 생성 함수
	 */
	private synchronized Authenticator createAuthenticator(MetadataStatement metaInfo, byte[] privateKey, byte[] wrapKey, short authenticatorIndex, byte maxKeyHandle, short userVerification){

		// Copies the metadata and key material into a new Authenticator whose registration counter
		// starts at 0. Each attestation type must be one of the two known codes. For example,
		// types {0x3E07, 0x3E08} set both flags, while {0x3E07, 5} logs and yields null. A null
		// type array or any thrown exception also yields null. The semaphore is released in
		// finally, even on the early returns.
		Authenticator authInfo = null;
		try {
			lock.acquire();
			authInfo = new Authenticator();
			authInfo.setAAID(metaInfo.getAaid().getBytes());													// 본 인증장치의 AAID
			authInfo.setAttestPrivKey(privateKey);																// 인증장치의 개인키
			authInfo.setWrapKey(wrapKey);																		// 인증장치의 WK
			authInfo.setRegCounter(0);																			// 본 인증장치에서 등록된 Key 카운터
			authInfo.setAuthenticatorType(authenticatorIndex);													// 본 인증장치의 AuthenticatorType 값
			authInfo.setMaxKeyHandles(maxKeyHandle);															// 인증장치의 최대 KeyHandle 개수
			authInfo.setUserVerification(userVerification);														// 인증장치의 UserVerification 값
			authInfo.setKeyProtection(metaInfo.getKeyProtection());												// 인증장치의 KeyProtection 값
			authInfo.setMatcherProtection(metaInfo.getKeyProtection());											// 인증장치의 MatcherProtection 값
			authInfo.setAuthenticatorVersion(metaInfo.getAuthenticatorVersion());								// 본 인증장치 버전
			authInfo.setTCDisplay(metaInfo.getTcDisplay());														// 인증장치의 TCDisplay 값
			authInfo.setAuthenticationAlg(metaInfo.getAuthenticationAlgorithm());								// 인증장치의 AuthenticationAlgorithm 값
			authInfo.setPublicKeyAlgandEncoding(metaInfo.getPublicKeyAlgAndEncoding());							// 인증장치의 PublicKeyAlgAndEncoding 값
			authInfo.setContentType(metaInfo.getTcDisplayContentType().getBytes());								// 인증장치의 TCDisplay ContentType
			
			short[] attestationType = metaInfo.getAttestationTypes();
			
			if(null == attestationType){
				FidoLogger.error(TAG,"createAuthenticator : AttestationType이 null임");
				return null;
			}
			else{
				for(int i = 0 ; i < attestationType.length ; i++){
					
					// 15879 (0x3E07) : Basic Full Attestation
					if(15879 == attestationType[i]){
						authInfo.setAttestationFull(true);
					}
					// 15880 (0x3E08) : Surrogate Attestation
					else if(15880 == attestationType[i]){
						authInfo.setAttestationSurrogate(true);
					}
					else{
						FidoLogger.error(TAG,"createAuthenticator : AttestationType이 정의되지 않은 값임 : " + attestationType[i]);
						return null;
					}
				}
			}
			
		} catch (Exception e) {
			FidoLogger.error(TAG,e.getMessage());
			return null;
		} finally {
			lock.release();
		}
		
		return authInfo;

	}

	/**
	 * 카테고리 : SW 인증장치 DB assign
	 */
	private synchronized SQLiteDatabase getDB() 
	{
		
		// info records which reopen path was taken, so a failure log shows whether the handle was
		// missing or closed. On failure the method still returns the old m_db, which may be null
		// or closed, and the next call tries to reopen again.
		String info = "";
		try {

			if(null == m_db)
			{
				info = "m_db is null ";
				m_db = getWritableDatabase();
				// SQLite foreign-key enforcement is off by default and set per connection, so it
				// is turned on each time a handle is opened. Without it, the ON DELETE CASCADE
				// clauses in onCreate would not run.
				m_db.execSQL("PRAGMA foreign_keys=ON;"); 
				
			}
			else if(!m_db.isOpen())
			{
				info = "m_db doesn't open ";
				m_db = getWritableDatabase();
				m_db.execSQL("PRAGMA foreign_keys=ON;");
			}
	
		} catch (Exception e) {
			FidoLogger.error(TAG,info+e.getMessage());
		}
		return m_db;
		
	}		
	
	/**
	 * 카테고리 : SW 인증장치 DB Name Getter 함수 
	 */
	public static String getDBName()
	{
		
		return DB_NAME;
		
	}
	
	/**
	 * 카테고리 : 싱글톤 패턴을 이용하여 인스턴스 생성
	 */
	public static synchronized AuthDBHelper getInstance(Context ctx)
	{
		
		// The check and creation run under the class lock, so concurrent first calls still build
		// only one helper. Later calls ignore their Context argument.
		if(dbHelper == null)
		{
			dbHelper = new AuthDBHelper(ctx);
		}
		
		return dbHelper;
		
	}
	
	/**
	 * 카테고리 : SW 인증장치 데이터 insert 공통 함수
	 */
	private synchronized boolean insertAttestationCerts(SQLiteDatabase db,byte[] aaid
			, byte[][] certificateChain) 
	{
	
		// Writes one certtble row per chain entry, with seq equal to the entry's position. A
		// three-certificate chain gives seq 0, 1 and 2, which getAttestationCerts returns in the
		// same order. The parent authenticatortbl row must already exist for the foreign key. An
		// empty chain writes nothing and returns true.
		try {
			lock.acquire();
			for(int i=0;i<certificateChain.length;i++)
			{
				ContentValues values = new ContentValues();
				values.put("aaid", aaid);
				values.put("seq", i);
				values.put("cert", certificateChain[i]);
				
				// insertOrThrow reports failures, such as a duplicate (aaid, seq), by throwing.
				// The catch turns that into false, and rows already written for earlier entries
				// stay unless the caller is inside a transaction.
				long l = db.insertOrThrow("certtble", null, values);
				if(l==-1)
				{
					return false;
				}
				
			}
		} catch (Exception e) {
			FidoLogger.error(TAG, e.getMessage());
			return false;
		} finally {
			lock.release();
		}
		
		return true;
		
	}
	
	/**
	 * 카테고리 : SW 인증장치 데이터 insert 공통 함수
	 */
	private synchronized boolean insertAuthenticator(SQLiteDatabase db, Authenticator authenticator) 
	{
		
		// Maps every Authenticator field to its authenticatortbl column. The index and the maximum
		// key-handle count are single bytes wrapped in one-byte arrays, so they are stored as
		// BLOB(1) and read back as element 0 in getAuthenticator(Cursor).
		try {
			lock.acquire();
			ContentValues values = new ContentValues();
			
			byte[] authenticatorIndex = new byte[1];
			authenticatorIndex[0] = authenticator.getAuthenticatorIndex();
			byte[] max_kh = new byte[1];
			max_kh[0] = authenticator.getMaxKeyHandles();
			values.put("aaid", authenticator.getAAID());
			values.put("authenticatorindex", authenticatorIndex);
			values.put("attestprivkey", authenticator.getAttestPrivKey());
			values.put("wrapkey", authenticator.getWrapKey());
			values.put("regcounter", authenticator.getRegCounter());
			values.put("authenticatorversion", authenticator.getAuthenticatorVersion());
			values.put("authenticatortype", authenticator.getAuthenticatorType());
			values.put("maxkeyhandles", max_kh);
			values.put("userverification", authenticator.getUserVerification());
			values.put("keyprotection", authenticator.getKeyProtection());
			values.put("matcherprotection", authenticator.getMatcherProtection());
			values.put("tcdisplay", authenticator.getTCDisplay());
			values.put("authenticationalg", authenticator.getAuthenticationAlg());
			values.put("publickeyalg", authenticator.getPublicKeyAlgandEncoding());
			values.put("contenttype", authenticator.getContentType());
			// The two attestation flags are stored as 1 or 0, matching the == 1 tests in
			// getAuthenticator(Cursor).
			if(authenticator.isAttestationFull())
			{
				values.put("attestfull", 1);
			}
			else
			{
				values.put("attestfull", 0);
			}
			if(authenticator.isAttestationSurrogate())
			{
				values.put("attestsurrogate", 1);
			}
			else
			{
				values.put("attestsurrogate", 0);
			}
			// aaid is the primary key, so registering the same AAID twice throws and the method
			// returns false.
			long l = db.insertOrThrow("authenticatortbl", null, values);
			if(l==-1)
			{
				return false;
			}
		} catch (Exception e) {
			FidoLogger.error(TAG, e.getMessage());
			return false;
		} finally {
			lock.release();
		}
		
		return true;
		
	}
	
	/**
	 * 카테고리 : SW 인증장치 데이터 insert 공통 함수
	 */
	private synchronized boolean insertPNGs(SQLiteDatabase db, byte[] aaid,
			DisplayPNGCharacteristicsDescriptor[] displayPNGCharacteristics) 
	{
				
		// Each descriptor i becomes a pngtbl row with seq i, followed by its palette rows with the
		// same aaid and seq. The PNG row must be inserted before its palettes, because pallettetbl
		// has a foreign key on (aaid, seq) into pngtbl. A null palette array means that PNG gets
		// no palette rows.
		try {
			lock.acquire();
			for(int i=0;i<displayPNGCharacteristics.length;i++)
			{
				ContentValues values = new ContentValues();
	
				values.put("aaid", aaid);
				values.put("seq", i);
				values.put("width", displayPNGCharacteristics[i].getWidth());
				values.put("height", displayPNGCharacteristics[i].getHeight());
				// The single-byte PNG header fields are stored as one-byte blobs, and getPNGs
				// reads each back as element 0.
				byte[] bitDepth = new byte[1];
				bitDepth[0] = displayPNGCharacteristics[i].getBitDepth();
				values.put("bitdepth", bitDepth);
				byte[] colorType = new byte[1];
				colorType[0] = displayPNGCharacteristics[i].getColorType();
				values.put("colortype", colorType);
				byte[] compression = new byte[1];
				compression[0] = displayPNGCharacteristics[i].getCompression();
				values.put("compression", compression);
				byte[] filter = new byte[1];
				filter[0] = displayPNGCharacteristics[i].getFilter();
				values.put("filter", filter);
				byte[] interlace = new byte[1];
				interlace[0] = displayPNGCharacteristics[i].getInterlace();
				values.put("interlace", interlace);
				
				long l = db.insertOrThrow("pngtbl", null, values);
				if(l==-1)
				{
					return false;
				}
	
				rgbPalletteEntry[] pallettes = displayPNGCharacteristics[i].getPallettes();
				if(pallettes!=null)
				{
					for(rgbPalletteEntry pallette:pallettes)
					{
						ContentValues palletteValues = new ContentValues();
						palletteValues.put("aaid", aaid);
						palletteValues.put("seq", i);
						palletteValues.put("r", pallette.getR());
						palletteValues.put("g", pallette.getG());
						palletteValues.put("b", pallette.getB());
						
						l = db.insertOrThrow("pallettetbl", null, palletteValues);
						if(l==-1)
						{
							return false;
						}
			
					}
				}
			}
		} catch (Exception e) {
			FidoLogger.error(TAG, e.getMessage());
			return false;
		} finally {
			lock.release();
		}
		
		return true;
		
	}
	
	/**
	 * 카테고리 : 싱글톤 인스턴스 해제 함수
	 */
	public static synchronized void releaseInstance()
	{
		
		// Closing first drops the cached handle. Clearing the field then makes the next
		// getInstance build a new helper, which reopens the database.
		if(dbHelper != null)
		{
			dbHelper.close();
		}
		
		dbHelper = null;
		
	}
	
	/**
	 * 카테고리 : [ android SQLiteOpenHelper] SQLiteDatabase 객체들을 잠근 후, 열려있는 DB를 닫을때 호출하는 함수
	 */
	@Override
	public void close() 
	{
		
		try
		{
			// Takes the same semaphore as the data methods, so it waits for any one in progress
			// before closing the handle. Setting m_db to null makes a later getDB open a fresh
			// handle rather than reuse the closed one.
			lock.acquire();
			if(m_db != null) {
				m_db.close();
			}
			m_db = null;
		}
		catch(Exception e)
		{
			FidoLogger.info(TAG, e.getMessage());
		}
		finally
		{
			lock.release();
		}
		
	}
	
	/**
	 * 카테고리 : SW 인증장치 데이터 delete 공통 함수
	 */
	public synchronized boolean deleteAuthenticator(byte[] authenticatorIndex) 
	{
				
		// The given bytes are matched against the aaid column. With foreign keys on, removing the
		// row cascades to certtble, pngtbl and keyinfotbl, and from pngtbl on to pallettetbl. The
		// deleted-row count is not checked, so a key with no match still returns true.
		try {
			lock.acquire();
			String qry = "aaid = x'"+ByteHelper.byteArrayToHexString(authenticatorIndex)+"'";
			getDB().delete("authenticatortbl", qry, null);
			
		} catch (Exception e) {
			FidoLogger.error(TAG, e.getMessage());
			return false;
		} finally {
			lock.release();
		}

		return true;
		
	}
	
	/**
	 * 카테고리 : SW 인증장치 데이터 delete 공통 함수
	 */
	public synchronized boolean deleteKFIDOKeyInfo(byte[] aaid) 
	{
				
		if(aaid == null)
		{
			FidoLogger.error(TAG, "deleteKeyInfo : aaid가 null임");
			return false;
		}
		
		try {
			lock.acquire();
			// Removes every keyinfotbl row for the AAID at once. It returns true even when none
			// existed.
			String qry = "aaid = x'"+ByteHelper.byteArrayToHexString(aaid)+"'" ;
			getDB().delete("keyinfotbl", qry, null);
		} catch (Exception e) {
			FidoLogger.error(TAG, e.getMessage());
			return false;
		} finally {
			lock.release();
		}
		
		return true;
		
	}
	
	/**
	 * 카테고리 : SW 인증장치 데이터 delete 공통 함수
	 */
	public synchronized boolean deleteKeyInfo(byte[] aaid, byte[] keyID) 
	{
				
		if(aaid == null)
		{
			FidoLogger.error(TAG, "deleteKeyInfo : aaid가 null임");
			return false;
		}
		
		if(keyID == null)
		{
			FidoLogger.error(TAG, "deleteKeyInfo : keyId가 null임");
			return false;
		}
		
		try {
			lock.acquire();
			// Deletes at most one row, since (aaid, keyid) is the primary key of keyinfotbl. A
			// missing row still returns true.
			String qry = "aaid = x'"+ByteHelper.byteArrayToHexString(aaid)+"'" 
			+" and "+"keyid = x'"+ByteHelper.byteArrayToHexString(keyID)+"'";
			getDB().delete("keyinfotbl", qry, null);
		} catch (Exception e) {
			FidoLogger.error(TAG, e.getMessage());
			return false;
		} finally {
			lock.release();
		}
		
		return true;
		
	}
	
	/**
	 * 카테고리 : 모든 DB 트랜잭션 종료 함수
	 */
	public synchronized void endTransaction()
	{
		try
		{
			// Works with beginTransaction and setTransactionSuccessful to group several calls into
			// one SQLite transaction. If setTransactionSuccessful was not called first, everything
			// since beginTransaction is rolled back. Errors are only logged, and none of these
			// transaction methods takes the semaphore.
			getDB().endTransaction();
		}
		catch(Exception e)
		{
			FidoLogger.info(TAG, e.getMessage());
		}
	}
	
	/**
	 * 카테고리 : authenticatortbl 전체 데이터 조회 함수 (AAID 순 정렬)
	 */
	public synchronized Authenticator[] getAllAuthenticators() 
	{
		
		Cursor c = null;
		
		try {
			lock.acquire();
			// Rows are sorted by aaid, and each one is mapped through getAuthenticator(Cursor),
			// which takes no permit and so does not block here. An empty table or any error yields
			// null rather than an empty array.
			c = getDB().query("authenticatortbl", null, null, null, null, null, "aaid");
			int size = c.getCount();
			if(size > 0)
			{
				ArrayList<Authenticator> list = new ArrayList<Authenticator>();
				c.moveToFirst();
				do
				{
					Authenticator authInfo = getAuthenticator(c); 
					list.add(authInfo);
				}
				while(c.moveToNext());
				
				Authenticator[] authenticators = list.toArray(new Authenticator[size]);
				return authenticators;
			}
			else
			{
				FidoLogger.error(TAG, "getAllAuthenticators : 인증장치가 조회되지 않음");
			}
		} catch (Exception e) {
			FidoLogger.error(TAG, e.getMessage());
		} finally {
			if (c != null) {
				c.close();
			}
			lock.release();
		}
		return null;
		
	}
	
	/**
	 * 카테고리 : AttestCerts 데이터 조회 함수
	 */
	public synchronized byte[][] getAttestationCerts(byte[] aaid) 
	{
				
		if(null == aaid) 
		{
			FidoLogger.error(TAG, "getAttestationCerts : aaid가 null임");
			return null;
		}
		
		Cursor c = null;
		
		try {
			lock.acquire();
			// Ordering by seq returns the chain in the order insertAttestationCerts stored it. No
			// rows or an error gives null.
			String qry = "aaid = x'"+ByteHelper.byteArrayToHexString(aaid)+"'";
			c = getDB().query("certtble", null, qry, null, null, null, "seq");
			int size = c.getCount();
			if(size > 0)
			{
				byte[][] certs = new byte[size][];
				c.moveToFirst();
				int i = 0;
				do
				{
					int cert_index = c.getColumnIndex("cert");
					byte[] b = c.getBlob(cert_index);
					certs[i] = b;
					i ++;
				}
				while(c.moveToNext());
				
				return certs;
				
			}
			else
			{
				FidoLogger.error(TAG, "getAttestationCerts : "+ByteHelper.byteArrayToHexString(aaid)+" 인증장치가 없음");
			}
		} catch (Exception e) {
			FidoLogger.error(TAG, e.getMessage());
			return null;
		} finally {
			if (c != null) {
				c.close();
			}
			lock.release();
		}
		return null;
		
	}
	
	/**
	 * 카테고리 : AuthConfig 데이터 조회 함수
	 */
	public synchronized AuthConfig getAuthConfig()
	{
		FidoLogger.info(TAG,"[AuthDBHelper] getAuthConfig start (인증장치 Config 정보 조회) ");
		Cursor c = null;
		
		try{
			lock.acquire();
			
			// Only the first row of configtble is read. Null comes back when the table is empty or
			// a read fails, so callers must handle a missing config.
			c = getDB().query("configtble"	// table
										, null		// columns
										, null		// selection
										, null		// selectionArgs
										, null		// groupBy
										, null		// having
										, null );	// orderBy
		
			if (c.getCount() > 0) {
				
				AuthConfig config = new AuthConfig();
				c.moveToFirst();
				config.setUserVerify(c.getInt(c.getColumnIndex("userverify")));
				config.setTokenLifeTime(c.getInt(c.getColumnIndex("tokenlifetime")));
				config.setPassCode(c.getBlob(c.getColumnIndex("passcode")));
				config.setTokenCreationTime(c.getLong(c.getColumnIndex("tokencreationtime")));
				c.getBlob(c.getColumnIndex("tokenvalue"));
				config.setTokenValue(c.getBlob(c.getColumnIndex("tokenvalue")));
				
				return config;
			}
			else
			{
				FidoLogger.info(TAG,"[AuthDBHelper] getAuthConfig error is cursor size :" +c.getCount());
				FidoLogger.error(TAG, "getAuthConfig : authconfig 정보가 없음");
			}
		} catch (Exception e) {
			FidoLogger.error(TAG,"[AuthDBHelper] getAuthConfig error is " +e.getMessage());
		} finally {
			if (c != null) {
				c.close();
			}
			lock.release();
		}
		
		return null;
	}
	
		
	/**
	 * 카테고리 : authenticatortbl 데이터 조회 함수
	 */
	public synchronized Authenticator getAuthenticator(byte authenticatorIndex) 
	{
				
		Cursor c = null;
		
		try{
			
			lock.acquire();
			// The index byte is matched as a one-byte blob literal; for example, index 0x05 gives
			// authenticatorindex = x'05'. Exactly one matching row is required. Zero or several
			// matches, or an error, give null.
			String catestory = "authenticatorindex = x'";
			byte[] b = new byte[1];
			b[0] = authenticatorIndex;
			catestory += ByteHelper.byteArrayToHexString(b)+"'";
			c = getDB().query("authenticatortbl"	// table
										, null					// columns
										, catestory				// selection
										, null					// selectionArgs
										, null				// groupBy
										, null					// having
										, null );				// orderBy
		
			if (c.getCount() == 1) {
				c.moveToFirst();
				Authenticator auth = getAuthenticator(c);
				
				FidoLogger.info(TAG,"Current getAuthenticator: " + auth.toString());
				return auth;
			}
			else
			{
				FidoLogger.error(TAG, "getAuthenticator : "+authenticatorIndex+"인덱스 인증장치가 조회되지 않음");
			}
		} catch (Exception e) {
			FidoLogger.error(TAG, e.getMessage());
		} finally {
			if (c != null) {
				c.close();
			}
			lock.release();
		}
		
		return null;
		
	}
	
	/**
	 * 카테고리 : keyinfotbl 데이터 조회 함수
	 */
	public synchronized KeyInfo getKeyInfo(byte[] aaid, byte[] keyID) 
	{
		
		if(aaid == null)
		{
			FidoLogger.error(TAG, "getKeyInfo : aaid가 null임");
			return null;
		}
		
		if(keyID == null)
		{
			FidoLogger.error(TAG, "getKeyInfo : keyId가 null임");
			return null;
		}
		
		Cursor c = null;
		
		try{
			
			lock.acquire();
			// (aaid, keyid) is the primary key of keyinfotbl, so at most one row matches this
			// clause.
			String qry = "aaid = x'"+ByteHelper.byteArrayToHexString(aaid)+"'" 
			+" and "+"keyid = x'"+ByteHelper.byteArrayToHexString(keyID)+"'";
			c = getDB().query("keyinfotbl", null, qry, null, null, null, null);
			int size= c.getCount();
			if(size == 1)
			{
				KeyInfo keyinfo = new KeyInfo();
				c.moveToFirst();
				keyinfo.setAAID(aaid);
				keyinfo.setKeyId(keyID);
				keyinfo.setkHAccessToken(c.getBlob(c.getColumnIndex("khaccesstoken")));
				keyinfo.setSignCounter(c.getInt(c.getColumnIndex("signcounter")));
				return keyinfo;
			}
			else if(size == 0)
			{
				// When nothing matches, a KeyInfo is still returned, with only its key id set, to
				// the bytes 0x07, 0x02, and no AAID, token or counter. Callers must check that key
				// id to tell a missing key from a stored one. Null comes only from null arguments,
				// a failed query or more than one match.
				FidoLogger.info(TAG, "getKeyInfo에서 지정한 KeyID 데이터가 없기 때문에 (byte)0x07, (byte)0x02 특수 값으로 전달");
				KeyInfo keyinfo = new KeyInfo();
				keyinfo.setKeyId(new byte[]{(byte)0x07, (byte)0x02});
				return keyinfo;
			}
			else
			{
				FidoLogger.error(TAG, "getKeyInfo :  AAID ("+ByteHelper.byteArrayToHexString(aaid)+"), KeyId ("+ByteHelper.byteArrayToHexString(keyID)+")에 해당하는 KeyInfo가 없거나 또는 2개 이상임");
			}
		} catch (Exception e) {
			FidoLogger.error(TAG, e.getMessage());
			return null;
		} finally {
			if (c != null) {
				c.close();
			}
			lock.release();
		}
		
		return null;
		
	}
	
	/**
	 * 카테고리 : pngtbl 데이터 조회 함수
	 */
	public synchronized PngHeader[] getPNGs(byte[] aaid) throws AuthException 
	{
				
		if(aaid == null)
		{
			FidoLogger.error(TAG, "getPNGs : aaid가 null임");
			throw new AuthException("aaid가 null임");
		}
		
		Cursor	c = null;
		
		try {
			lock.acquire();
			// A null AAID or a query failure is raised as AuthException, while an AAID with no PNG
			// rows returns null.
			String qry = "aaid = x'"+ByteHelper.byteArrayToHexString(aaid)+"'";
			c = getDB().query("pngtbl", null, qry, null, null, null, "seq");
			int size = c.getCount();
			if(size > 0)
			{
				// Rows are ordered by seq, so array position i holds the descriptor that
				// insertPNGs stored as element i. Palette entries are not loaded here;
				// getPallettes fetches them per seq.
				PngHeader[] pngarray = new PngHeader[size];
				c.moveToFirst();
				int i = 0;
				do
				{
					PngHeader pngHeader = new PngHeader();
					pngHeader.setAaid(aaid);
					pngHeader.setSeq(c.getInt(c.getColumnIndex("seq")));
					pngHeader.setWidth(c.getInt(c.getColumnIndex("width")));
					pngHeader.setHeight(c.getInt(c.getColumnIndex("height")));
					pngHeader.setBitDepth(c.getBlob(c.getColumnIndex("bitdepth"))[0]);
					pngHeader.setColorType(c.getBlob(c.getColumnIndex("colortype"))[0]);
					pngHeader.setCompression(c.getBlob(c.getColumnIndex("compression"))[0]);
					pngHeader.setFilter(c.getBlob(c.getColumnIndex("filter"))[0]);
					pngHeader.setInterlace(c.getBlob(c.getColumnIndex("interlace"))[0]);
					pngarray[i] = pngHeader;
					i ++;
				}
				while(c.moveToNext());
				
				return pngarray;
				
			}
		} catch (Exception e) {
			FidoLogger.error(TAG, e.getMessage());
			throw new AuthException("에러가 발생함");
		} finally {
			if (c != null) {
				c.close();
			}
			lock.release();
		}
		return null;
		
	}
	
	/**
	 * 카테고리 : pallettetbl 데이터 조회 함수
	 */
	public synchronized PaletteEntry[] getPallettes(byte[] aaid, int seq) throws AuthException 
	{
				
		if(aaid == null)
		{
			FidoLogger.error(TAG, "getPallettes : aaid가 null임");
			throw new AuthException("aaid가 null임");
		}
		
		Cursor	c = null;
		
		try {
			lock.acquire();
			// seq selects which of the AAID's PNGs the palette belongs to, matching the seq
			// written by insertPNGs. As an int it needs no quoting in the clause. No rows returns
			// null, while a null AAID or an error throws AuthException.
			String qry = "aaid = x'"+ByteHelper.byteArrayToHexString(aaid)+"'"
					+ " and seq = " + seq;
			c = getDB().query("pallettetbl", null, qry, null, null, null, "seq");
			int size = c.getCount();
			if(size > 0)
			{
				PaletteEntry[] palleteEntryarray = new PaletteEntry[size];
				c.moveToFirst();
				int i = 0;
				do
				{
					PaletteEntry palleteEntry = new PaletteEntry();
					palleteEntry.setAaid(aaid);
					palleteEntry.setSeq(c.getInt(c.getColumnIndex("seq")));
					palleteEntry.setR(c.getShort(c.getColumnIndex("r")));
					palleteEntry.setG(c.getShort(c.getColumnIndex("g")));
					palleteEntry.setB(c.getShort(c.getColumnIndex("b")));
					palleteEntryarray[i] = palleteEntry;
					i ++;
				}
				while(c.moveToNext());
				
				return palleteEntryarray;
				
			}
		} catch (Exception e) {
			FidoLogger.error(TAG, e.getMessage());
			throw new AuthException("에러가 발생함");
		} finally {
			if (c != null) {
				c.close();
			}
			lock.release();
		}
		return null;
		
	}
	
	/**
	 * 카테고리 : authenticatortbl, certtble, pngtbl 정보 insert 함수
	 */
	public synchronized boolean insertAuthenticatorInfo(
			MetadataStatement metaInfo, byte[] privateKey, byte[][] attestChain, byte[] wrapKey, short authenticatorIndex, byte maxKeyHandle, short userVerification) 
	{
		
		// Runs in a fixed order: build the Authenticator, write its parent row, then write the
		// certificate and PNG rows that reference it by foreign key. Each step takes and releases
		// the semaphore itself, so this method must not hold it. A failure after the parent row is
		// written leaves the earlier rows in place unless the caller wraps this call in a
		// transaction.
		Authenticator authInfo = createAuthenticator(metaInfo, privateKey, wrapKey, authenticatorIndex, maxKeyHandle, userVerification);
		if(null == authInfo){
			return false;
		}
		
		if(!insertAuthenticator(getDB(), authInfo))
		{
			return false;
		}
		
		byte[] aaid = authInfo.getAAID();
		if(authInfo.isAttestationFull())
		{
			// A chain is required only when the metadata lists full attestation. For
			// surrogate-only authenticators, attestChain is ignored and may be null.
			if(null == attestChain){
				return false;
			}
			if(!insertAttestationCerts(getDB(), aaid, attestChain))
			{
				return false;
			}
		}
		
		if(metaInfo.getTcDisplayPNGCharacteristics()!=null)
		{
			// The PNG insert's result becomes the overall result. Without PNG descriptors,
			// registration succeeds once the earlier steps are done.
			return insertPNGs(getDB(),aaid, metaInfo.getTcDisplayPNGCharacteristics());
		}

		return true;
		
	}
	
	/**
	 * 카테고리 : keyinfotbl 데이터 insert 함수
	 */
	public synchronized boolean insertKeyInfo(KeyInfo keyInfo) 
	{
				
		try {
			
			// (aaid, keyid) is the primary key, and aaid references authenticatortbl. A duplicate
			// key or an AAID with no authenticator row therefore throws, which gives false.
			lock.acquire();
			ContentValues values = new ContentValues();
			
			values.put("aaid", keyInfo.getAAID());
			values.put("keyid", keyInfo.getKeyId());
			values.put("khaccesstoken", keyInfo.getkHAccessToken());
			values.put("signcounter", keyInfo.getSignCounter());
			
			SQLiteDatabase db = getDB();
			long l = db.insertOrThrow("keyinfotbl", null, values);
			if(l == -1)
			{
				return false;
			}
		} catch (Exception e) {
			FidoLogger.error(TAG, e.getMessage());
			return false;
		} finally {
			lock.release();
		}
		
		return true;
		
	}
	
	/**
	 * 카테고리 : keyinfotbl 데이터 여부 조회 함수
	 */
	public synchronized boolean isKeyIdAlreadlyExist(byte[] aaid, byte[] keyID) 
	{
				
		Cursor	c = null;
		
		try {
			lock.acquire();
			// Returns false only when the query succeeds with zero rows. Any exception falls
			// through to the final true, so an error is reported the same as an existing key.
			String qry = "aaid = x'"+ByteHelper.byteArrayToHexString(aaid)+"'" 
			+" and "+"keyid = x'"+ByteHelper.byteArrayToHexString(keyID)+"'";
			c = getDB().query("keyinfotbl", null, qry, null, null, null, null);
			int size = c.getCount();
			if(size == 0)
			{
				return false;
			}
			else
			{
				return true;
			}
		} catch (Exception e) {
			FidoLogger.error(TAG, e.getMessage());
		} finally {
			if (c != null) {
				c.close();
			}
			lock.release();
		}
		
		return true;
		
	}
	
	/**
	 * 카테고리 : SQLitedatabase 트랜잭션 사용 중 여부
	 */
	public synchronized boolean isTransaction()
	{
		// With no handle cached, this answers true without opening one. Otherwise it asks the
		// current handle, which getDB reopens first if it was closed.
		if(null == m_db)
		{
			return true;
		}
		else
		{
			return getDB().inTransaction();
		}
	}

	/**
	 * 카테고리 : 모든 DB 트랜잭션 시작 함수
	 */
	public synchronized void beginTransaction()
	{
		try
		{
			// Starts a transaction on the shared handle, and each call must be paired with
			// endTransaction. Errors are logged instead of thrown, so a caller cannot tell here
			// whether the transaction began.
			getDB().beginTransaction();
		}
		catch(Exception e)
		{
			FidoLogger.info(TAG, e.getMessage());
		}
	}
	
	/**
	 * 카테고리 : [ android SQLiteOpenHelper] 최초 생성시 테이블 생성 메서드
	 */
	@Override
	public void onCreate(SQLiteDatabase db) 
	{
		
		// Called by SQLiteOpenHelper for a new database file, and by onUpgrade after it drops
		// every table. authenticatortbl is the parent table: certtble, pngtbl and keyinfotbl
		// reference its aaid with ON DELETE CASCADE.
		FidoLogger.debug(TAG, "SW Auth DB onCreate");
		
		db.execSQL(
			"CREATE TABLE " + "authenticatortbl" + " ( "  
			+ "aaid" + " BLOB(9) NOT NULL, " 
			+ "attestprivkey" + " BLOB, " 
			+ "wrapkey" + " BLOB NOT NULL, " 
			+ "regcounter" + " INTEGER NOT NULL, " 
			+ "authenticatorindex" + " BLOB(1), " 

			// UAF Protocol Message means
			+ "authenticatorversion" + " SHORT NOT NULL, " 
			+ "authenticatortype" + " SHORT NOT NULL, " 
			+ "maxkeyhandles" + " BLOB(1) NOT NULL, " 
			+ "userverification" + " INTEGER NOT NULL, " 
			+ "keyprotection" + " SHORT NOT NULL, " 
			+ "matcherprotection" + " SHORT NOT NULL, " 
			+ "tcdisplay" + " SHORT NOT NULL, " 
			+ "authenticationalg" + " SHORT NOT NULL, " 
			+ "publickeyalg" + " SHORT NOT NULL, " 
			+ "contenttype" + " BLOB NOT NULL, " 

			// UAF Attestation Means
			+ "attestfull" + " INTEGER NOT NULL DEFAULT 0, " 
			+ "attestsurrogate" + " INTEGER NOT NULL DEFAULT 0, " 

			+ "CONSTRAINT sqlite_autoindex_authenticatortbl_1 PRIMARY KEY (aaid));"
		);
		
		db.execSQL(
			"CREATE TABLE " + "certtble" + " ( "  
			+ "aaid" + " BLOB(9) NOT NULL " 
			+ "CONSTRAINT aaid_foreignkey "
			+ "REFERENCES authenticatortbl(aaid) " 
			+ "ON DELETE CASCADE"
			+ "," 
			
			+ "seq" + " INTEGER NOT NULL, " 
			+ "cert" + " BLOB NOT NULL, "
			+ "CONSTRAINT sqlite_autoindex_certtbl_1 PRIMARY KEY (aaid, seq));"
		);
		
		db.execSQL(
			"CREATE TABLE " + "pngtbl" + " ( "  
			+ "aaid" + " BLOB(9) NOT NULL " 
			+ "CONSTRAINT aaid_foreignkey "
			+ "REFERENCES authenticatortbl(aaid) " 
			+ "ON DELETE CASCADE"
			+ "," 
			
			+ "seq" + " INTEGER NOT NULL, " 
			+ "width" + " INTEGER NOT NULL, " 
			+ "height" + " INTEGER NOT NULL, " 
			+ "bitdepth" + " BLOB(1) NOT NULL, " 
			+ "colortype" + " BLOB(1) NOT NULL, " 
			+ "compression" + " BLOB(1) NOT NULL, " 
			+ "filter" + " BLOB(1) NOT NULL, " 
			+ "interlace" + " BLOB(1) NOT NULL, "
			+ "CONSTRAINT sqlite_autoindex_pngtbl_1 PRIMARY KEY (aaid, seq));"
		);
		
		// pallettetbl has no primary key, so a PNG may have any number of palette rows sharing one
		// (aaid, seq). They are removed through the cascade from pngtbl.
		db.execSQL(
			"CREATE TABLE " + "pallettetbl" + " ( "  
			+ "aaid" + " BLOB(9) NOT NULL, " 
			+ "seq" + " INTEGER NOT NULL, " 
			+ "r" + " SHORT NOT NULL, " 
			+ "g" + " SHORT NOT NULL, "
			+ "b" + " SHORT NOT NULL, "
			+ "CONSTRAINT aaid_seq_foreignkey FOREIGN KEY(aaid, seq) REFERENCES pngtbl(aaid, seq) ON DELETE CASCADE);"
		);
		
		db.execSQL(
			"CREATE TABLE " + "keyinfotbl" + " ( "
			+ "aaid" + " BLOB(9) NOT NULL " 
			+ "CONSTRAINT aaid_foreignkey "
			+ "REFERENCES authenticatortbl(aaid) " 
			+ "ON DELETE CASCADE"
			+ "," 
			
			+ "keyid" + " BLOB NOT NULL, " 
			+ "khaccesstoken" + " BLOB, "
			+ "signcounter" + " INTEGER NOT NULL, "
			+ "CONSTRAINT sqlite_autoindex_signcountertbl_1 PRIMARY KEY (aaid, keyid));"
		);
		
		// configtble has no key column. Its update methods require exactly one changed row, so
		// they rely on the table holding a single row.
		db.execSQL(
				"CREATE TABLE " + "configtble" + " ("
				+ "userverify" + " INTEGER, " 
				+ "tokenlifetime" + " INTEGER, " 
				+ "passcode" + " BLOB, " 
				+ "tokencreationtime" + " INTEGER, "
				+ "tokenvalue" + " BLOB);"
			);
		
		// Runs the insert statement built by ConfigSqlBuilder on the new configtble. The config
		// update methods need a row there to report success.
		db.execSQL(ConfigSqlBuilder.buildInsertSql());
	}
	
	/*
	 * 카테고리 : SW Auth DB 모두 삭제(모두 초기화) 함수
	 */
	public synchronized boolean onResetAuthDB() throws Exception
	{
		
		try
		{
			// Reuses onUpgrade to drop and recreate every table, which erases all authenticators,
			// keys and config before the schema is rebuilt. onUpgrade takes no permit, so calling
			// it while holding the semaphore does not block. Failures are logged and returned as
			// false instead of thrown.
			lock.acquire();
			onUpgrade(getDB(), 1, 1); 
		}
		catch(Exception e)
		{
			FidoLogger.error(TAG, e.getMessage());
			return false;
		}
		finally
		{
			lock.release();
		}
		
		return true;
		
	}
	
	/**
	 * 카테고리 : [ android SQLiteOpenHelper] DB 초기화 및 테이블 초기화 메서드
	 */
	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) 
	{
		
		// Any version change discards all data instead of migrating it. Each table is dropped and
		// onCreate builds the schema again. IF EXISTS lets this run on a database where some
		// tables are missing.
		db.execSQL("DROP TABLE IF EXISTS " + "authenticatortbl");
		db.execSQL("DROP TABLE IF EXISTS " + "certtble");
		db.execSQL("DROP TABLE IF EXISTS " + "pngtbl");
		db.execSQL("DROP TABLE IF EXISTS " + "pallettetbl");
		db.execSQL("DROP TABLE IF EXISTS " + "keyinfotbl");
		db.execSQL("DROP TABLE IF EXISTS " + "configtble");
		
		onCreate(db);
		
	}
	
	/**
	 * 카테고리 : 모든 DB 트랜적션 완료 함수
	 */
	public synchronized void setTransactionSuccessful()
	{
		// Marks the current transaction to be committed at endTransaction. Unlike beginTransaction
		// and endTransaction, it catches nothing, so calling it with no transaction open throws to
		// the caller.
		getDB().setTransactionSuccessful();
	}
	
	/**
	 * 카테고리 : AuthConfig 데이터 update 함수
	 */
	public synchronized boolean updateAuthConfig(AuthConfig authConfig)
	{
		FidoLogger.info(TAG,"[AuthDBHelper] updateAuthConfig  : ");
		
		boolean blnRet = false;
		
		try{
			
			lock.acquire();
			// The update has no WHERE clause, so all five config columns are overwritten in every
			// configtble row. It succeeds only if exactly one row changed.
			ContentValues values = new ContentValues();
			
			values.put("userverify", authConfig.getUserVerify());
			values.put("tokenlifetime", authConfig.getTokenLifeTime());
			values.put("passcode", authConfig.getPassCode());
			values.put("tokencreationtime", authConfig.getTokenCreationTime());
		
			values.put("tokenvalue", authConfig.getTokenValue());
			
			FidoLogger.info(TAG,"[AuthDBHelper] updateAuthConfig ContectValue  is   " +values.toString());
			
			int count = getDB().update("configtble", values, null, null);
			if(count == 1)
			{
				blnRet = true;
			}
			
		}catch (Exception e) {
			FidoLogger.error(TAG,"[AuthDBHelper] updateAuthConfig error : " +e.getMessage());
		} finally {
			lock.release();
		}
		
		FidoLogger.info(TAG,"[AuthDBHelper] updateAuthConfig result is  " +blnRet);
		return blnRet;	
	}
	
	/**
	 * 카테고리 : 인증장치의 특수값 변경을 위한 함수
	 */
	public synchronized boolean updateAuthenticatorIndex(byte[] aaid, byte authenticatorIndex)
	{
				
		try {
			lock.acquire();
			// Replaces only the one-byte index of the authenticator with this AAID. aaid is the
			// primary key, so count is 1 on a match and 0 otherwise, and 0 gives false.
			String colms = "aaid = x'";
			colms += ByteHelper.byteArrayToHexString(aaid)+"'";
			ContentValues cv = new ContentValues();
			byte[] b = new byte[1];
			b[0] = authenticatorIndex;
			cv.put("authenticatorindex", b);
			int count = getDB().update("authenticatortbl", cv, colms, null);
			if(count != 1)
			{
				return false;
			}
		} catch (Exception e) {
			FidoLogger.error(TAG, e.getMessage());
			return false;
		} finally {
			lock.release();
		}

		return true;
		
	}
	
	/**
	 * 카테고리 : keyinfotbl 데이터 update 함수
	 */
	public synchronized boolean updateKeyInfo(KeyInfo keyInfo) 
	{
				
		try {
			
			lock.acquire();
			// The row is found by the object's own AAID and key id, and those same values are
			// written back. Only the access token and sign counter actually change, and a key with
			// no stored row gives count 0 and false.
			String cols = "aaid = x'"+ByteHelper.byteArrayToHexString(keyInfo.getAAID())+"'" 
			+" and "+"keyid = x'"+ByteHelper.byteArrayToHexString(keyInfo.getKeyId())+"'";
			
			ContentValues values = new ContentValues();
			
			values.put("aaid", keyInfo.getAAID());
			values.put("keyid", keyInfo.getKeyId());
			values.put("khaccesstoken", keyInfo.getkHAccessToken());
			values.put("signcounter", keyInfo.getSignCounter());
			
			SQLiteDatabase db = getDB();
			int count = db.update("keyinfotbl", values, cols, null);
			if(count != 1)
			{
				return false;
			}
		} catch (Exception e) {
			FidoLogger.error(TAG, e.getMessage());
			return false;
		} finally {
			lock.release();
		}
		
		return true;
		
	}
	
	/**
	 * 카테고리 : 인증장치의 RegCounter 값 변경을 위한 함수
	 */
	public synchronized boolean updateRegCounter(byte[] aaid, int regCounter)
	{
				
		try {
			lock.acquire();
			// Writes the counter value as given; any increment is done by the caller. Returns
			// false when no authenticator has this AAID.
			String colms = "aaid = x'"+ByteHelper.byteArrayToHexString(aaid)+"'";
			ContentValues cv = new ContentValues();
			cv.put("regcounter", regCounter);
			int count = getDB().update("authenticatortbl", cv, colms, null);
			if(count != 1)
			{
				return false;
			}
		} catch (Exception e) {
			FidoLogger.error(TAG, e.getMessage());
			return false;
		} finally {
			lock.release();
		}

		return true;
		
	}
	
	/** 카테고리 : AuthConfig 데이터 update 함수
	 */
	public synchronized boolean updateTokenLifeTime(int tokenLifeTime)
	{
				
		try
		{
			
			lock.acquire();
			ContentValues cv = new ContentValues();
			// Applies to every configtble row, since no WHERE clause is given. It succeeds only
			// when exactly one row changed.
			cv.put("tokenlifetime", tokenLifeTime);
			
			SQLiteDatabase db = getDB();
			int count = db.update("configtble", cv, null, null);
			if(count != 1)
			{
				return false;
			}
		}
		catch (Exception e)
		{
			FidoLogger.error(TAG, e.getMessage());
			return false;
		}
		finally
		{
			lock.release();
		}
		
		return true;
		
	}
	
	/**
	 * 카테고리 : AuthConfig 데이터 update 함수
	 */
	public synchronized boolean updateUserVerify(boolean blnUserVerify)
	{
		try
		{
			lock.acquire();
			ContentValues cv = new ContentValues();

			// The flag is stored as 1 or 0, and getAuthConfig reads it back as that int.
			if(blnUserVerify)
			{
				cv.put("userverify", 1);
			}
			else
			{
				cv.put("userverify", 0);
			}
			
			SQLiteDatabase db = getDB();
			int count = db.update("configtble", cv, null, null);
			if(count != 1)
			{
				return false;
			}
		}
		catch (Exception e)
		{
			FidoLogger.error(TAG, e.getMessage());
			return false;
		}
		finally
		{
			lock.release();
		}
		
		return true;
		
	}

	/**
	 * 카테고리 : authenticatortbl 데이터 조회 함수
	 */
	public synchronized Authenticator getAuthenticator(byte[] aaid) 
	{
				
		// A null AAID returns null before the semaphore is taken. aaid is the primary key, so the
		// count is 0 or 1. A count of 0 gives null without a log entry, while errors are logged.
		if(null == aaid) {
			return null;
		}
		
		Cursor c = null;
		
		try{
			
			lock.acquire();
			String qry = "aaid = x'"+ByteHelper.byteArrayToHexString(aaid)+"'";
			c = getDB().query("authenticatortbl", null, qry, null, null, null, null);
			if (c.getCount() == 1) {
				c.moveToFirst();
				Authenticator auth = getAuthenticator(c);
				return auth;
			}
		} catch (Exception e) {
			FidoLogger.error(TAG, e.getMessage());
		} finally {
			if (c != null) {
				c.close();
			}
			lock.release();
		}
		
		return null;
		
	}
	
	
	/**
	 * 카테고리 : [SDK 내부 사용 함수] DB select 조회 결과를 Authenticator 객체에 mapping하는 함수
	 */
	private synchronized Authenticator getAuthenticator(Cursor c) 
	{
		// Maps the row the cursor currently points at, so callers must position it first; this
		// method neither moves nor closes the cursor. It takes no semaphore, so callers holding
		// the permit can use it. One-byte blob columns are read as element 0, and the attestation
		// flags are true only for a stored 1.
		Authenticator auth = new Authenticator();
		auth.setAAID((c.getBlob(c.getColumnIndex("aaid"))));
		auth.setAttestPrivKey(c.getBlob(c.getColumnIndex("attestprivkey")));
		auth.setWrapKey((c.getBlob(c.getColumnIndex("wrapkey"))));
		auth.setRegCounter(c.getInt(c.getColumnIndex("regcounter")));
		auth.setAuthenticatorIndex(c.getBlob(c.getColumnIndex("authenticatorindex"))[0]);
		
		auth.setAuthenticatorVersion(c.getShort(c.getColumnIndex("authenticatorversion")));
		auth.setAuthenticatorType(c.getShort(c.getColumnIndex("authenticatortype")));
		auth.setMaxKeyHandles(c.getBlob(c.getColumnIndex("maxkeyhandles"))[0]);
		auth.setUserVerification(c.getInt(c.getColumnIndex("userverification")));
		auth.setKeyProtection(c.getShort(c.getColumnIndex("keyprotection")));
		auth.setMatcherProtection(c.getShort(c.getColumnIndex("matcherprotection")));
		auth.setTCDisplay(c.getShort(c.getColumnIndex("tcdisplay")));
		auth.setAuthenticationAlg(c.getShort(c.getColumnIndex("authenticationalg")));
		auth.setPublicKeyAlgandEncoding(c.getShort(c.getColumnIndex("publickeyalg")));
		auth.setContentType(c.getBlob(c.getColumnIndex("contenttype")));
		if(c.getInt(c.getColumnIndex("attestfull"))== 1)
		{
			auth.setAttestationFull(true);
		}
		else
		{
			auth.setAttestationFull(false);
		}
		
		if(c.getInt(c.getColumnIndex("attestsurrogate")) == 1)
		{
			auth.setAttestationSurrogate(true);
		}
		else
		{
			auth.setAttestationSurrogate(false);
		}
		
		return auth;
		
	}
}
