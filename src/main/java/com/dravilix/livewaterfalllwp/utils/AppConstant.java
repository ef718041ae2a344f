package com.dravilix.livewaterfalllwp.utils;

import com.dravilix.livewaterfalllwp.R;

/**
 * Any constant related with application used here.
 */

public class AppConstant {


    /**
     *  check wheather user selected image is from Mobile Gallery
     */
    public static boolean isLocalImage =false;

    /**
     * background Povider
     */
    public static final int[]BACKGROUND={

            R.drawable.fairy_falls,
            R.drawable.fairy_falls2,
            R.drawable.fairy_falls3,
            R.drawable.fairy_falls4,
            R.drawable.fairy_falls5,

    };

    /**
     * Rotation of Mobile
     */
    public static int ROTATION =0;




}
