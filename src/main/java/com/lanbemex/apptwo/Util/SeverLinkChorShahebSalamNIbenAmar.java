/*
 * Holds the addresses that the Retrofit builders in RetroClient draw on, as public static final
 * strings that any class reads without an instance. The values come in two kinds: absolute http
 * origins, which work directly as Retrofit base URLs, and relative endpoint paths under /media/app
 * that each end in api.php, some followed by '?' and some not. Several names share one value, so
 * changing a single constant does not move every reference to that host. Implementing Serializable
 * adds nothing to any serialized form, since Java serialization never writes static fields.
 */
package com.lanbemex.apptwo.Util;

import java.io.Serializable;

public class SeverLinkChorShahebSalamNIbenAmar implements Serializable {

    /**
     * These are absolute origins with no path or trailing slash; Retrofit normalizes a host-only
     * URL to end in '/' before it resolves relative endpoints against it.
     */
    public static final String BANGLADESHI_ONEdfsfs_HO = "http://alpha.example";
    /**
     * Same origin as BANGLADESHI_ONfefvbghtsaE_HO further down.
     */
    public static final String BANGLADESHI_ONEss_HO = "http://bravo.example";
    public static final String BANGLADESHI_ONEsss_HO = "http://charlie.example";
    public static final String BANGLADESHI_ONEsssa_HO = "http://delta.example";
    public static final String BANGLADESHI_ONEssss_HO = "http://echo.example";
    /**
     * Base for both getLiveCricketRetrofit and getLiveCricketRetrofitA in RetroClient, and
     * therefore the host every ApiService from getApiService talks to; editing it retargets all of
     * those calls.
     */
    public static final String BANGLADESHI_ONEstokenxyydsklfdskld_HO = "http://foxtrot.example";
    public static final String BANGLADESHI_ONasfsaferdfE_HO = "http://golf.example";
    /**
     * Base of RetroClient.getBangladederRetrofit.
     */
    public static final String BANGLADESHI_ONdasdsfE_HO = "http://hotel.example";

    /**
     * Relative paths start here. Whether a value ends in '?' varies from one entry to the next, so
     * code that appends a query string to one of them has to check for it rather than assume
     * either form.
     */
    public static final String BANGLADESHI_ONfdffsdgdfhssadsafdgrfgESSSdsa_HO="/media/app/channel01/api.php?";
    public static final String BANGLADESHI_ONfdfhfgdfhfdhssadsafdgrfgESSSdsadsfdsgfdfgfdgrfhfgfbsa_HO="/media/app/channel02/api.php";
    public static final String BANGLADESHI_ONfdfhgddfhfssasfsdfsdfdsgdfghdfgdsafdgrfgESSSdsadsfdsgfdfgfdgrfhfgfbsa_HO="/media/app/channel03/api.php?";
    public static final String BANGLADESHI_ONfdfhgdfhfgjgssadsafdgrfgESSSdsadsfdsgfdfgfdgrfhfgfbsa_HO="/media/app/channel04/api.php";
    /**
     * Same text as the literal base in RetroClient.getRetrofitInstances; the two are separate
     * copies, so changing one leaves the other unchanged.
     */
    public static final String BANGLADESHI_ONfdfhgdghfddfssasfsdfsdfdsgdfghdfgdsafdgrfgESSSdsadsfdsgfdfgfdgrfhfgfbsa_HO="/media/app/channel05/api.php?";
    /**
     * Same text as the literal base in RetroClient.getNewBanglaTvRetrofit, which is likewise a
     * separate copy.
     */
    public static final String BANGLADESHI_ONfdfhgfdhffgssadsafdgrfgESSSdsa_HO="/media/app/channel06/api.php?";
    public static final String BANGLADESHI_ONfdfhsdhgfdhfhsasfsdfsdfdsgdfghdfgdsafdgrfgESSSdsadsfdsgfdfgfdgrfhfgfbsa_HO="/media/app/channel07/api.php?";
    public static final String BANGLADESHI_ONfdfhsfdgfdgdfsassfsdfsdfdsgdfghdfgdsafdgrfgESSSdsadsfdsgfdfgfdgrfhfgfbsa_HO="/media/app/channel08/api.php?";
    /**
     * Shared base of getVideoRetrofitA and getVideoRetrofitB in RetroClient.
     */
    public static final String BANGLADESHI_ONfdfhsgdfhfdhsadsafdgrfgESSSdsadsfdsgfdfgfdgrfhfgfbsa_HO="/media/app/channel09/api.php";
    public static final String BANGLADESHI_ONfdfhsgdfhfhjfsadsafdgrfgESSSdsadsfdsgfdfgfdgrfhfgfbsa_HO="/media/app/channel10/api.php";
    /**
     * Base of getVideoRetrofitC; its name differs from the previous constant's by only a few
     * characters, so check the name when wiring a new client.
     */
    public static final String BANGLADESHI_ONfdfhsgdgerresadsafdgrfgESSSdsadsfdsgfdfgfdgrfhfgfbsa_HO="/media/app/channel11/api.php";
    public static final String BANGLADESHI_ONfdfhsgdhfdhfdsasfsdfsdfdsgdfghdfgdsafdgrfgESSSdsadsfdsgfdfgfdgrfhfgfbsa_HO="/media/app/channel12/api.php?";
    public static final String BANGLADESHI_ONfdfhsgdhfdhnsadsafdgrfgESSSdsa_HO="/media/app/channel13/api.php?";
    public static final String BANGLADESHI_ONfdfhsgdhfdhsasfsdfsdfdsgdfghdfgdsafdgrfgESSSdsadsfdsgfdfgfdgrfhfgfbsa_HO="/media/app/channel14/api.php?";
    public static final String BANGLADESHI_ONfdfhsgfdhfdhfdsadsafdgrfgESSSdsadsfdsgfdfgfdgrfhfgfbsa_HO="/media/app/channel15/api.php";
    public static final String BANGLADESHI_ONfdfhsgfdhfhsadsafdgrfgESSSdsa_HO="/media/app/channel16/api.php?";
    public static final String BANGLADESHI_ONfdfhshfhgfhjsadsafdgrfgESSSdsa_HO="/media/app/channel17/api.php?";
    public static final String BANGLADESHI_ONfdfhssadfdsfdsfsafdgrfgESSSdsadsfdsgfdfgfdgrfhfgfbsa_HO="/media/app/channel18/api.php";
    public static final String BANGLADESHI_ONfdfhssadfdsfsdsafdgrfgESSSdsa_HO="/media/app/channel19/api.php?";
    public static final String BANGLADESHI_ONfdfhssadfsdfsdsafdgrfgESSSdsadsfdsgfdfgfdgrfhfgfbsa_HO="/media/app/channel20/api.php";
    public static final String BANGLADESHI_ONfdfhssadghfdhfghfsafdgrfgESSSdsadsfdsgfdfgfdgrfhfgfbsa_HO="/media/app/channel21/api.php";
    public static final String BANGLADESHI_ONfdfhssadsafdgrfgESSSdsa_HO="/media/app/channel22/api.php?";
    public static final String BANGLADESHI_ONfdfhssadsafdgrfgESSSdsadsfdsgfdfgfdgrfhfgfbsa_HO="/media/app/channel23/api.php";
    public static final String BANGLADESHI_ONfdfhssadsdsfsdfdsafdgrfgESSSdsa_HO="/media/app/channel24/api.php?";
    public static final String BANGLADESHI_ONfdfhssadsgfdgfhgfjhafdgrfgESSSdsa_HO="/media/app/channel25/api.php?";
    public static final String BANGLADESHI_ONfdfhssagbfhngfdsafdgrfgESSSdsadsfdsgfdfgfdgrfhfgfbsa_HO="/media/app/channel26/api.php";
    public static final String BANGLADESHI_ONfdfhssagfdhgfhjfgdsafdgrfgESSSdsa_HO="/media/app/channel27/api.php?";
    public static final String BANGLADESHI_ONfdfhssagfdhgfjgfsfsdfsdfdsgdfghdfgdsafdgrfgESSSdsadsfdsgfdfgfdgrfhfgfbsa_HO="/media/app/channel28/api.php?";
    public static final String BANGLADESHI_ONfdfhssasdgdfhfghfsdfsdfdsgdfghdfgdsafdgrfgESSSdsadsfdsgfdfgfdgrfhfgfbsa_HO="/media/app/channel29/api.php?";
    public static final String BANGLADESHI_ONfdfhssasfsdfsdfdsgdfghdfgdsafdgrfgESSSdsadsfdsgfdfgfdgrfhfgfbsa_HO="/media/app/channel30/api.php?";
    public static final String BANGLADESHI_ONfdfhssgdfhfdasfsdfsdfdsgdfghdfgdsafdgrfgESSSdsadsfdsgfdfgfdgrfhfgfbsa_HO="/media/app/channel31/api.php?";
    public static final String BANGLADESHI_ONfdfhssgdfhfdhfasfsdfsdfdsgdfghdfgdsafdgrfgESSSdsadsfdsgfdfgfdgrfhfgfbsa_HO="/media/app/channel32/api.php?";
    public static final String BANGLADESHI_ONfdfhssgfdhfgjadsafdgrfgESSSdsa_HO="/media/app/channel33/api.php?";


    /**
     * Absolute origins resume here; the india origin appears again at
     * BANGLADESHI_ONscdsvdvbcvbxcE_HO.
     */
    public static final String BANGLADESHI_ONfdfhssadsafdgrfgE_HO = "http://india.example";

    public static final String BANGLADESHI_ONfdgfhbfgsdrwetdE_HO = "http://juliet.example";
    /**
     * Base of RetroClient.getBangladeradRetrofit; kilo is also the value of three other constants
     * in this block, so they all point to the same host.
     */
    public static final String BANGLADESHI_ONfefhfgdsdfsE_HO = "http://kilo.example";
    public static final String BANGLADESHI_ONfefvbghtsaE_HO = "http://bravo.example";
    public static final String BANGLADESHI_ONfhdterraAdsE_HO = "http://kilo.example";
    public static final String BANGLADESHI_ONgdffdsxdsafrdE_HO = "http://lima.example";
    public static final String BANGLADESHI_ONgfhgdfrsfdcsdfsdE_HO = "http://mike.example";
    public static final String BANGLADESHI_ONscdsvdvbcvbxcE_HO = "http://india.example";
    public static final String BANGLADESHI_ONsdfwereryhtrhbE_HO = "http://kilo.example";
    public static final String BANGLADESHI_ONsfedsgdffgbcxssdE_HO = "http://november.example";
    /**
     * Same value as BANGLADESHI_ONfdgfhbfgsdrwetdE_HO.
     */
    public static final String BANGLADESHI_ONsfegrevsdcsarfewE_HO = "http://juliet.example";
    public static final String BANGLADESHI_OfsfdgfhfgNE_HO = "http://kilo.example";
    /**
     * Last entry; the oscar origin appears nowhere else in the class.
     */
    public static final String BANGLADESHI_OsdfsadaNE_HO = "http://oscar.example";

}
