/*
 * Builds Retrofit clients that turn JSON responses into objects through Gson, each from a base URL
 * written inline or read from SeverLinkChorShahebSalamNIbenAmar. Every private factory constructs
 * a new Retrofit on each call and keeps no shared state between calls. The only public entry,
 * getApiService, uses the getLiveCricketRetrofit configuration and returns the ApiService
 * implementation that Retrofit generates from it.
 */
package com.lanbemex.apptwo.Util;

import com.lanbemex.apptwo.InterFace.ApiService;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class RetroClient {

    /**
     * Its base is the same path text held by the channel05 constant in
     * SeverLinkChorShahebSalamNIbenAmar, but the two are separate copies.
     */
    private static  Retrofit getRetrofitInstances(){
        return new Retrofit.Builder()
                .baseUrl("/media/app/channel05/api.php?")
                .addConverterFactory(GsonConverterFactory.create())
                .build();
    }

    /**
     * Reads the same host constant as getLiveCricketRetrofit, so the two build equivalent clients;
     * only the latter is reached through getApiService.
     */
    private static Retrofit getLiveCricketRetrofitA(){
        return new Retrofit.Builder()
                .baseUrl(SeverLinkChorShahebSalamNIbenAmar.BANGLADESHI_ONEstokenxyydsklfdskld_HO)
                .addConverterFactory(GsonConverterFactory.create())
                .build();
    }

    private static Retrofit getBangladederRetrofit(){
        return new Retrofit.Builder()
                .baseUrl(SeverLinkChorShahebSalamNIbenAmar.BANGLADESHI_ONdasdsfE_HO)
                .addConverterFactory(GsonConverterFactory.create())
                .build();
    }

    private static Retrofit getBangladeradRetrofit(){
        return new Retrofit.Builder()
                .baseUrl(SeverLinkChorShahebSalamNIbenAmar.BANGLADESHI_ONfefhfgdsdfsE_HO)
                .addConverterFactory(GsonConverterFactory.create())
                .build();
    }

    private static Retrofit getNewBanglaTvRetrofit(){
        return new Retrofit.Builder()
                .baseUrl("/media/app/channel06/api.php?")
                .addConverterFactory(GsonConverterFactory.create())
                .build();
    }

    private static  Retrofit getLiveCricketRetrofit(){
        return new Retrofit.Builder()
                .baseUrl(SeverLinkChorShahebSalamNIbenAmar.BANGLADESHI_ONEstokenxyydsklfdskld_HO)
                .addConverterFactory(GsonConverterFactory.create())
                .build();
    }

    /**
     * getVideoRetrofitA and getVideoRetrofitB read one path constant and build identical clients;
     * getVideoRetrofitC differs only in the constant it reads.
     */
    private static Retrofit getVideoRetrofitA(){
        return new Retrofit.Builder()
                .baseUrl(SeverLinkChorShahebSalamNIbenAmar.BANGLADESHI_ONfdfhsgdfhfdhsadsafdgrfgESSSdsadsfdsgfdfgfdgrfhfgfbsa_HO)
                .addConverterFactory(GsonConverterFactory.create())
                .build();
    }

    private static Retrofit getVideoRetrofitB(){
        return new Retrofit.Builder()
                .baseUrl(SeverLinkChorShahebSalamNIbenAmar.BANGLADESHI_ONfdfhsgdfhfdhsadsafdgrfgESSSdsadsfdsgfdfgfdgrfhfgfbsa_HO)
                .addConverterFactory(GsonConverterFactory.create())
                .build();
    }

    private static Retrofit getVideoRetrofitC(){
        return new Retrofit.Builder()
                .baseUrl(SeverLinkChorShahebSalamNIbenAmar.BANGLADESHI_ONfdfhsgdgerresadsafdgrfgESSSdsadsfdsgfdfgfdgrfhfgfbsa_HO)
                .addConverterFactory(GsonConverterFactory.create())
                .build();
    }

    /**
     * Each call builds a fresh Retrofit, so a caller that wants one shared client must keep the
     * returned ApiService itself; the service's endpoint paths are resolved against the foxtrot
     * base URL.
     */
    public static ApiService getApiService(){
        return getLiveCricketRetrofit().create(ApiService.class);
    }

}
