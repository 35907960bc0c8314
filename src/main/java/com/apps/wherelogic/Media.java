/*
 * Holds static lookup tables of int constants taken from R.drawable, plus two ad unit id strings.
 * The three level tables res, res2 and res3 run in parallel: index i in each holds the lev_(i+1)
 * entry with suffix _1, _2 and _3, and each has 120 entries. The two ic tables run in parallel the
 * same way, with 80 entries each. Nothing here is computed or loaded. Callers read the arrays and
 * strings directly by field name, so every table's order and length is part of its contract.
 */
package com.apps.wherelogic;

/**
 * The class has no methods and no instance state. Every member is static and package-private, so
 * only classes in com.apps.wherelogic can read it, as Media.res and so on. The arrays and strings
 * are not final, so any class in the package can replace an entry or a whole field. That change is
 * then seen by every other reader for the rest of the process.
 */
public class Media {
	/**
	 * Entry i is R.drawable.lev_(i+1)_1, so level 1 sits at index 0 and level 120 at index 119;
	 * for example, res[9] is lev_10_1. A one-based level number therefore needs one subtracted
	 * before indexing, and any index of 120 or more throws ArrayIndexOutOfBoundsException. The
	 * trailing comma after the last entry adds no element, so the length stays 120.
	 */
	static int[] res = { R.drawable.lev_1_1, R.drawable.lev_2_1,
			R.drawable.lev_3_1, R.drawable.lev_4_1, R.drawable.lev_5_1,
			R.drawable.lev_6_1, R.drawable.lev_7_1,R.drawable.lev_8_1, R.drawable.lev_9_1, R.drawable.lev_10_1,
			R.drawable.lev_11_1, R.drawable.lev_12_1,R.drawable.lev_13_1,R.drawable.lev_14_1,
			R.drawable.lev_15_1, R.drawable.lev_16_1,R.drawable.lev_17_1, R.drawable.lev_18_1, R.drawable.lev_19_1,
			R.drawable.lev_20_1, R.drawable.lev_21_1,R.drawable.lev_22_1, R.drawable.lev_23_1,
			R.drawable.lev_24_1, R.drawable.lev_25_1, R.drawable.lev_26_1,
			R.drawable.lev_27_1, R.drawable.lev_28_1, R.drawable.lev_29_1, R.drawable.lev_30_1,
			R.drawable.lev_31_1, R.drawable.lev_32_1, R.drawable.lev_33_1,R. drawable.lev_34_1,
			R.drawable.lev_35_1, R.drawable.lev_36_1, R.drawable.lev_37_1, R.drawable.lev_38_1,
			R.drawable.lev_39_1, R.drawable.lev_40_1, R.drawable.lev_41_1, R.drawable.lev_42_1,
			R.drawable.lev_43_1, R.drawable.lev_44_1, R.drawable.lev_45_1, R.drawable.lev_46_1,
			R.drawable.lev_47_1, R.drawable.lev_48_1, R.drawable.lev_49_1, R.drawable.lev_50_1,
			R.drawable.lev_51_1, R.drawable.lev_52_1, R.drawable.lev_53_1, R.drawable.lev_54_1,
			R.drawable.lev_55_1, R.drawable.lev_56_1, R.drawable.lev_57_1, R.drawable.lev_58_1,
			R.drawable.lev_59_1, R.drawable.lev_60_1, R.drawable.lev_61_1, R.drawable.lev_62_1,
			R.drawable.lev_63_1, R.drawable.lev_64_1, R.drawable.lev_65_1, R.drawable.lev_66_1,
			R.drawable.lev_67_1, R.drawable.lev_68_1, R.drawable.lev_69_1, R.drawable.lev_70_1,
			R.drawable.lev_71_1, R.drawable.lev_72_1, R.drawable.lev_73_1, R.drawable.lev_74_1,
			R.drawable.lev_75_1, R.drawable.lev_76_1, R.drawable.lev_77_1, R.drawable.lev_78_1,
			R.drawable.lev_79_1, R.drawable.lev_80_1, R.drawable.lev_81_1,R.drawable.lev_82_1,
			R.drawable.lev_83_1, R.drawable.lev_84_1, R.drawable.lev_85_1, R.drawable.lev_86_1,
			R.drawable.lev_87_1, R.drawable.lev_88_1, R.drawable.lev_89_1,R.drawable.lev_90_1,
			R.drawable.lev_91_1, R.drawable.lev_92_1, R.drawable.lev_93_1,R.drawable.lev_94_1,
			R.drawable.lev_95_1, R.drawable.lev_96_1, R.drawable.lev_97_1,R.drawable.lev_98_1,
			R.drawable.lev_99_1, R.drawable.lev_100_1, R.drawable.lev_101_1,R.drawable.lev_102_1,
			R.drawable.lev_103_1, R.drawable.lev_104_1, R.drawable.lev_105_1,R.drawable.lev_106_1,
			R.drawable.lev_107_1, R.drawable.lev_108_1, R.drawable.lev_109_1,R.drawable.lev_110_1,
			R.drawable.lev_111_1, R.drawable.lev_112_1, R.drawable.lev_113_1,R.drawable.lev_114_1,
			R.drawable.lev_115_1, R.drawable.lev_116_1, R.drawable.lev_117_1,R.drawable.lev_118_1,
			R.drawable.lev_119_1, R.drawable.lev_120_1,};
	
	/**
	 * Parallel to res with suffix _2: res2[i] and res[i] belong to the same level number, i+1. Its
	 * length is also 120. A new level must be appended at the same position in all three level
	 * tables, or the tables fall out of step and one index picks entries for different levels.
	 */
	static int[] res2 = { R.drawable.lev_1_2, R.drawable.lev_2_2,
		R.drawable.lev_3_2, R.drawable.lev_4_2, R.drawable.lev_5_2,
		R.drawable.lev_6_2, R.drawable.lev_7_2,R.drawable.lev_8_2, R.drawable.lev_9_2, R.drawable.lev_10_2,
		R.drawable.lev_11_2, R.drawable.lev_12_2,R.drawable.lev_13_2,R.drawable.lev_14_2,
		R.drawable.lev_15_2, R.drawable.lev_16_2,R.drawable.lev_17_2, R.drawable.lev_18_2, R.drawable.lev_19_2,
		R.drawable.lev_20_2, R.drawable.lev_21_2,R.drawable.lev_22_2, R.drawable.lev_23_2,
		R.drawable.lev_24_2, R.drawable.lev_25_2, R.drawable.lev_26_2,
		R.drawable.lev_27_2, R.drawable.lev_28_2, R.drawable.lev_29_2, R.drawable.lev_30_2,
		R.drawable.lev_31_2, R.drawable.lev_32_2, R.drawable.lev_33_2,R. drawable.lev_34_2,
		R.drawable.lev_35_2, R.drawable.lev_36_2, R.drawable.lev_37_2, R.drawable.lev_38_2,
		R.drawable.lev_39_2, R.drawable.lev_40_2, R.drawable.lev_41_2, R.drawable.lev_42_2,
		R.drawable.lev_43_2, R.drawable.lev_44_2, R.drawable.lev_45_2, R.drawable.lev_46_2,
		R.drawable.lev_47_2, R.drawable.lev_48_2, R.drawable.lev_49_2, R.drawable.lev_50_2,
		R.drawable.lev_51_2, R.drawable.lev_52_2, R.drawable.lev_53_2, R.drawable.lev_54_2,
		R.drawable.lev_55_2, R.drawable.lev_56_2, R.drawable.lev_57_2, R.drawable.lev_58_2,
		R.drawable.lev_59_2, R.drawable.lev_60_2, R.drawable.lev_61_2, R.drawable.lev_62_2,
		R.drawable.lev_63_2, R.drawable.lev_64_2, R.drawable.lev_65_2, R.drawable.lev_66_2,
		R.drawable.lev_67_2, R.drawable.lev_68_2, R.drawable.lev_69_2, R.drawable.lev_70_2,
		R.drawable.lev_71_2, R.drawable.lev_72_2, R.drawable.lev_73_2, R.drawable.lev_74_2,
		R.drawable.lev_75_2, R.drawable.lev_76_2, R.drawable.lev_77_2, R.drawable.lev_78_2,
		R.drawable.lev_79_2, R.drawable.lev_80_2, R.drawable.lev_81_2,R.drawable.lev_82_2,
		R.drawable.lev_83_2, R.drawable.lev_84_2, R.drawable.lev_85_2, R.drawable.lev_86_2,
		R.drawable.lev_87_2, R.drawable.lev_88_2, R.drawable.lev_89_2,R.drawable.lev_90_2,
		R.drawable.lev_91_2, R.drawable.lev_92_2, R.drawable.lev_93_2,R.drawable.lev_94_2,
		R.drawable.lev_95_2, R.drawable.lev_96_2, R.drawable.lev_97_2,R.drawable.lev_98_2,
		R.drawable.lev_99_2, R.drawable.lev_100_2, R.drawable.lev_101_2,R.drawable.lev_102_2,
		R.drawable.lev_103_2, R.drawable.lev_104_2, R.drawable.lev_105_2,R.drawable.lev_106_2,
		R.drawable.lev_107_2, R.drawable.lev_108_2, R.drawable.lev_109_2,R.drawable.lev_110_2,
		R.drawable.lev_111_2, R.drawable.lev_112_2, R.drawable.lev_113_2,R.drawable.lev_114_2,
		R.drawable.lev_115_2, R.drawable.lev_116_2, R.drawable.lev_117_2,R.drawable.lev_118_2,
		R.drawable.lev_119_2, R.drawable.lev_120_2,};
	
	/**
	 * Third parallel table, with suffix _3 and 120 entries; res3[0] is lev_1_3 and res3[119] is
	 * lev_120_3. A loop bounded by res.length stays inside res3 only while the three lengths
	 * match.
	 */
	static int[] res3 = { R.drawable.lev_1_3, R.drawable.lev_2_3,
		R.drawable.lev_3_3, R.drawable.lev_4_3, R.drawable.lev_5_3,
		R.drawable.lev_6_3, R.drawable.lev_7_3,R.drawable.lev_8_3, R.drawable.lev_9_3, R.drawable.lev_10_3,
		R.drawable.lev_11_3, R.drawable.lev_12_3,R.drawable.lev_13_3,R.drawable.lev_14_3,
		R.drawable.lev_15_3, R.drawable.lev_16_3,R.drawable.lev_17_3, R.drawable.lev_18_3, R.drawable.lev_19_3,
		R.drawable.lev_20_3, R.drawable.lev_21_3,R.drawable.lev_22_3, R.drawable.lev_23_3,
		R.drawable.lev_24_3, R.drawable.lev_25_3, R.drawable.lev_26_3,
		R.drawable.lev_27_3, R.drawable.lev_28_3, R.drawable.lev_29_3, R.drawable.lev_30_3,
		R.drawable.lev_31_3, R.drawable.lev_32_3, R.drawable.lev_33_3,R. drawable.lev_34_3,
		R.drawable.lev_35_3, R.drawable.lev_36_3, R.drawable.lev_37_3, R.drawable.lev_38_3,
		R.drawable.lev_39_3, R.drawable.lev_40_3, R.drawable.lev_41_3, R.drawable.lev_42_3,
		R.drawable.lev_43_3, R.drawable.lev_44_3, R.drawable.lev_45_3, R.drawable.lev_46_3,
		R.drawable.lev_47_3, R.drawable.lev_48_3, R.drawable.lev_49_3, R.drawable.lev_50_3,
		R.drawable.lev_51_3, R.drawable.lev_52_3, R.drawable.lev_53_3, R.drawable.lev_54_3,
		R.drawable.lev_55_3, R.drawable.lev_56_3, R.drawable.lev_57_3, R.drawable.lev_58_3,
		R.drawable.lev_59_3, R.drawable.lev_60_3, R.drawable.lev_61_3, R.drawable.lev_62_3,
		R.drawable.lev_63_3, R.drawable.lev_64_3, R.drawable.lev_65_3, R.drawable.lev_66_3,
		R.drawable.lev_67_3, R.drawable.lev_68_3, R.drawable.lev_69_3, R.drawable.lev_70_3,
		R.drawable.lev_71_3, R.drawable.lev_72_3, R.drawable.lev_73_3, R.drawable.lev_74_3,
		R.drawable.lev_75_3, R.drawable.lev_76_3, R.drawable.lev_77_3, R.drawable.lev_78_3,
		R.drawable.lev_79_3, R.drawable.lev_80_3, R.drawable.lev_81_3,R.drawable.lev_82_3,
		R.drawable.lev_83_3, R.drawable.lev_84_3, R.drawable.lev_85_3, R.drawable.lev_86_3,
		R.drawable.lev_87_3, R.drawable.lev_88_3, R.drawable.lev_89_3,R.drawable.lev_90_3,
		R.drawable.lev_91_3, R.drawable.lev_92_3, R.drawable.lev_93_3,R.drawable.lev_94_3,
		R.drawable.lev_95_3, R.drawable.lev_96_3, R.drawable.lev_97_3,R.drawable.lev_98_3,
		R.drawable.lev_99_3, R.drawable.lev_100_3, R.drawable.lev_101_3,R.drawable.lev_102_3,
		R.drawable.lev_103_3, R.drawable.lev_104_3, R.drawable.lev_105_3,R.drawable.lev_106_3,
		R.drawable.lev_107_3, R.drawable.lev_108_3, R.drawable.lev_109_3,R.drawable.lev_110_3,
		R.drawable.lev_111_3, R.drawable.lev_112_3, R.drawable.lev_113_3,R.drawable.lev_114_3,
		R.drawable.lev_115_3, R.drawable.lev_116_3, R.drawable.lev_117_3,R.drawable.lev_118_3,
		R.drawable.lev_119_3, R.drawable.lev_120_3,};
	
	/**
	 * Holds 80 entries, not 120, so an index that is valid for the res tables is valid here only
	 * below 80. Entry i is ic_(i+1)_1, so ic[79] is ic_80_1 and ic[80] throws
	 * ArrayIndexOutOfBoundsException.
	 */
	static int[] ic = { R.drawable.ic_1_1, R.drawable.ic_2_1,
		R.drawable.ic_3_1, R.drawable.ic_4_1, R.drawable.ic_5_1,
		R.drawable.ic_6_1, R.drawable.ic_7_1,R.drawable.ic_8_1, R.drawable.ic_9_1, R.drawable.ic_10_1,
		R.drawable.ic_11_1, R.drawable.ic_12_1,R.drawable.ic_13_1,R.drawable.ic_14_1,
		R.drawable.ic_15_1, R.drawable.ic_16_1,R.drawable.ic_17_1, R.drawable.ic_18_1, R.drawable.ic_19_1,
		R.drawable.ic_20_1, R.drawable.ic_21_1,R.drawable.ic_22_1, R.drawable.ic_23_1,
		R.drawable.ic_24_1, R.drawable.ic_25_1, R.drawable.ic_26_1,
		R.drawable.ic_27_1, R.drawable.ic_28_1, R.drawable.ic_29_1, R.drawable.ic_30_1,
		R.drawable.ic_31_1, R.drawable.ic_32_1, R.drawable.ic_33_1,R. drawable.ic_34_1,
		R.drawable.ic_35_1, R.drawable.ic_36_1, R.drawable.ic_37_1, R.drawable.ic_38_1,
		R.drawable.ic_39_1, R.drawable.ic_40_1, R.drawable.ic_41_1, R.drawable.ic_42_1,
		R.drawable.ic_43_1, R.drawable.ic_44_1, R.drawable.ic_45_1, R.drawable.ic_46_1,
		R.drawable.ic_47_1, R.drawable.ic_48_1, R.drawable.ic_49_1, R.drawable.ic_50_1,
		R.drawable.ic_51_1, R.drawable.ic_52_1, R.drawable.ic_53_1, R.drawable.ic_54_1,
		R.drawable.ic_55_1, R.drawable.ic_56_1, R.drawable.ic_57_1, R.drawable.ic_58_1,
		R.drawable.ic_59_1, R.drawable.ic_60_1, R.drawable.ic_61_1, R.drawable.ic_62_1,
		R.drawable.ic_63_1, R.drawable.ic_64_1, R.drawable.ic_65_1, R.drawable.ic_66_1,
		R.drawable.ic_67_1, R.drawable.ic_68_1, R.drawable.ic_69_1, R.drawable.ic_70_1,
		R.drawable.ic_71_1, R.drawable.ic_72_1, R.drawable.ic_73_1, R.drawable.ic_74_1,
		R.drawable.ic_75_1, R.drawable.ic_76_1, R.drawable.ic_77_1, R.drawable.ic_78_1,
		R.drawable.ic_79_1, R.drawable.ic_80_1,};
	
	/**
	 * Parallel to ic with suffix _2: ic2[i] pairs with ic[i]. Both tables must stay at the same
	 * length for a shared index to reach matching entries.
	 */
	static int[] ic2 = { R.drawable.ic_1_2, R.drawable.ic_2_2,
		R.drawable.ic_3_2, R.drawable.ic_4_2, R.drawable.ic_5_2,
		R.drawable.ic_6_2, R.drawable.ic_7_2,R.drawable.ic_8_2, R.drawable.ic_9_2, R.drawable.ic_10_2,
		R.drawable.ic_11_2, R.drawable.ic_12_2,R.drawable.ic_13_2,R.drawable.ic_14_2,
		R.drawable.ic_15_2, R.drawable.ic_16_2,R.drawable.ic_17_2, R.drawable.ic_18_2, R.drawable.ic_19_2,
		R.drawable.ic_20_2, R.drawable.ic_21_2,R.drawable.ic_22_2, R.drawable.ic_23_2,
		R.drawable.ic_24_2, R.drawable.ic_25_2, R.drawable.ic_26_2,
		R.drawable.ic_27_2, R.drawable.ic_28_2, R.drawable.ic_29_2, R.drawable.ic_30_2,
		R.drawable.ic_31_2, R.drawable.ic_32_2, R.drawable.ic_33_2,R. drawable.ic_34_2,
		R.drawable.ic_35_2, R.drawable.ic_36_2, R.drawable.ic_37_2, R.drawable.ic_38_2,
		R.drawable.ic_39_2, R.drawable.ic_40_2, R.drawable.ic_41_2, R.drawable.ic_42_2,
		R.drawable.ic_43_2, R.drawable.ic_44_2, R.drawable.ic_45_2, R.drawable.ic_46_2,
		R.drawable.ic_47_2, R.drawable.ic_48_2, R.drawable.ic_49_2, R.drawable.ic_50_2,
		R.drawable.ic_51_2, R.drawable.ic_52_2, R.drawable.ic_53_2, R.drawable.ic_54_2,
		R.drawable.ic_55_2, R.drawable.ic_56_2, R.drawable.ic_57_2, R.drawable.ic_58_2,
		R.drawable.ic_59_2, R.drawable.ic_60_2, R.drawable.ic_61_2, R.drawable.ic_62_2,
		R.drawable.ic_63_2, R.drawable.ic_64_2, R.drawable.ic_65_2, R.drawable.ic_66_2,
		R.drawable.ic_67_2, R.drawable.ic_68_2, R.drawable.ic_69_2, R.drawable.ic_70_2,
		R.drawable.ic_71_2, R.drawable.ic_72_2, R.drawable.ic_73_2, R.drawable.ic_74_2,
		R.drawable.ic_75_2, R.drawable.ic_76_2, R.drawable.ic_77_2, R.drawable.ic_78_2,
		R.drawable.ic_79_2, R.drawable.ic_80_2,};

	/**
	 * An ad unit id in ca-app-pub form. It is a plain static String, so any class in the package
	 * can reassign it at runtime, and every later reader then sees the new value.
	 */
	static String baner = "ca-app-pub-XXXXXXXXXXXXXXXX/YOUR_BANNER_AD_UNIT_ID";
	/**
	 * A second id in the same form. Callers choose between this one and baner by field name;
	 * nothing here links the two.
	 */
	static String megstr_reklama = "ca-app-pub-XXXXXXXXXXXXXXXX/YOUR_INTERSTITIAL_AD_UNIT_ID";
}
