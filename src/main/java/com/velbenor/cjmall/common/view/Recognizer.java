package com.velbenor.cjmall.common.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.speech.RecognitionListener;
import android.speech.RecognizerIntent;
import android.speech.SpeechRecognizer;

import com.velbenor.common.util.OShoppingLog;

import java.util.ArrayList;

public class Recognizer {
    private static final String TAG = Recognizer.class.getSimpleName();
    
    private Context mContext;
    
    private SpeechRecognizer mRecognizer;
    private RecognizerListener mRecognizerListener;
    private Intent mRecognizerIntent;
    
    public Recognizer( Context context ) {
        mContext = context;
    }
    
    /**
     * 라이브러리 객체 해제
     */
    public void destroy() {
        if( mRecognizer != null ) {
            mRecognizer.destroy();
        }
    }
    
    /**
     * 음성 인식 객체 초기화
     * @param listener
     */
    public void initialize( RecognizerListener listener ) {
        OShoppingLog.DEBUG_LOG( TAG, "initialize()" );
        mRecognizerListener = listener;
        
        mRecognizerIntent = new Intent( RecognizerIntent.ACTION_RECOGNIZE_SPEECH );
        mRecognizerIntent.putExtra( RecognizerIntent.EXTRA_CALLING_PACKAGE, this.mContext.getPackageName() );
        mRecognizerIntent.putExtra( RecognizerIntent.EXTRA_LANGUAGE, "" );
        
        mRecognizer = SpeechRecognizer.createSpeechRecognizer( this.mContext );
        mRecognizer.setRecognitionListener( new RecognitionListener() {
            
            @Override
            public void onBeginningOfSpeech() {
                OShoppingLog.DEBUG_LOG( TAG, "initRecognizer() onBeginningOfSpeech()" );
            }
            
            @Override
            public void onBufferReceived( byte[] buffer ) {
                OShoppingLog.DEBUG_LOG( TAG, "initRecognizer() onBufferReceived()" );
            }
            
            @Override
            public void onEndOfSpeech() {
                OShoppingLog.DEBUG_LOG( TAG, "initRecognizer() onEndOfSpeech()" );
            }
            
            @Override
            public void onError( int error ) {
                OShoppingLog.DEBUG_LOG( TAG, "initRecognizer() onError() error : " + error );
                
                if( mRecognizerListener != null ) {
                    mRecognizerListener.onFail( error );
                }
            }
            
            @Override
            public void onEvent( int eventType, Bundle params ) {
                OShoppingLog.DEBUG_LOG( TAG, "initRecognizer() onEvent()" );
            }
            
            @Override
            public void onPartialResults( Bundle partialResults ) {
                OShoppingLog.DEBUG_LOG( TAG, "initRecognizer() onPartialResults()" );
            }
            
            @Override
            public void onReadyForSpeech( Bundle params ) {
                OShoppingLog.DEBUG_LOG( TAG, "initRecognizer() onReadyForSpeech()" );
                
                if( mRecognizerListener != null ) {
                    mRecognizerListener.onReadey();
                }
            }
            
            @SuppressWarnings("deprecation")
            @Override
            public void onResults( Bundle results ) {
                OShoppingLog.DEBUG_LOG( TAG, "initRecognizer() onResults()" );
                ArrayList< String > matches = results.getStringArrayList( SpeechRecognizer.RESULTS_RECOGNITION );
                if( matches != null && matches.size() > 0 ) {
                    String[] stringArray = new String[ matches.size() ];
                    matches.toArray( stringArray );
                    
                    if( mRecognizerListener != null ) {
                        mRecognizerListener.onResult( stringArray[ 0 ] );
                    }
                }
            }
            
            @Override
            public void onRmsChanged( float rmsdB ) {
                OShoppingLog.DEBUG_LOG( TAG, "initRecognizer() onRmsChanged()" );
            }
        } );
    }
    
    /**
     * 음성 인식 시작
     */
    public void start() {
        if( mRecognizer != null ) {
            mRecognizer.startListening(mRecognizerIntent);
        }
    }
    
    /**
     * 음성 인식 종료 
     */
    public void stop() {
        OShoppingLog.DEBUG_LOG( TAG, "stop()" );
        
        if( mRecognizer != null ) {
            mRecognizer.cancel();
            mRecognizer.destroy();
            mRecognizer = null;
        }
    }
    
    public interface RecognizerListener {
        public void onReadey();
        public void onFail( int result );
        public void onResult( String text );
    }
}
