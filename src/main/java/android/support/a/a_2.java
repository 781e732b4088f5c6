package android.support.a;

public final class a_2 {
    /**
     * Attribute indices and id arrays for font family styling.
     */
    public static final class a_3 {
        /**
         * FontFamilyFont_* index into FontFamilyFont; FontFamily_* index into FontFamily.
         */
        public static final int FontFamilyFont_font = 0x0;
        public static final int FontFamilyFont_fontStyle = 0x1;
        public static final int FontFamilyFont_fontWeight = 0x2;
        public static final int FontFamily_fontProviderAuthority = 0x0;
        public static final int FontFamily_fontProviderCerts = 0x1;
        public static final int FontFamily_fontProviderFetchStrategy = 0x2;
        public static final int FontFamily_fontProviderFetchTimeout = 0x3;
        public static final int FontFamily_fontProviderPackage = 0x4;
        public static final int FontFamily_fontProviderQuery = 0x5;
        /**
         * Order must match the FontFamily_* indices, zero through five.
         */
        public static final int[] FontFamily =
                new int[]{
                        2130968761, 2130968762, 2130968763, 2130968764, 2130968765, 2130968766
                };
        public static final int[] FontFamilyFont =
                new int[]{
                        2130968759, 2130968767, 2130968768
                };
    }
}
