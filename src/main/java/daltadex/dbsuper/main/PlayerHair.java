/*
 * Holds a hair layout of five groups of hair pieces (front, back, top, left, right) plus a hair
 * colour and an aura colour, and converts it to and from one delimited text string. The String
 * constructor splits that string into groups on "x", pieces on "l" and the eight fields of each
 * piece on "k", and compile() writes the same order back, so its output can be read by that
 * constructor. The getters hand out the live arrays, so edits to a returned piece change this
 * object and show up in the next compile().
 */
package daltadex.dbsuper.main;

import java.awt.Color;

public class PlayerHair {
	/**
	 * Preset string in the format the String constructor reads, used by the no-argument
	 * constructor; its values are kept exactly as written.
	 */
	static final String defualt="-4.0k-8.1k-5.01k0.0k0.0k0.0k4.0k0.0l-2.0k-8.1k-5.01k0.0k0.0k0.0k2.0k0.0l0.0k-8.1k-5.01k0.0k0.0k0.0k2.0k0.0l2.0k-8.1k-5.01k0.0k0.0k0.0k3.0k0.0x-4.0k-8.0k3.1k1.9198619k0.17453292k0.0k8.0k0.0l-2.0k-8.0k3.1k2.2689278k0.0k0.0k7.0k0.0l0.0k-8.0k3.1k1.745329k0.0k0.0k9.0k0.0l2.0k-8.0k3.1k1.9198619k0.0k0.0k7.0k0.0l-4.0k-6.0k3.1k1.745329k0.0k0.0k7.0k0.0l-2.0k-6.0k3.1k2.094395k0.0k0.0k6.0k0.0l0.0k-6.0k3.1k1.5707961k0.0k0.0k9.0k0.0l2.0k-6.0k3.1k1.745329k0.0k0.0k4.0k0.0l-4.0k-4.0k3.1k1.9198619k0.0k0.0k6.0k0.0l-2.0k-4.0k3.1k1.9198619k0.0k0.0k7.0k0.0l0.0k-4.0k3.1k1.5707961k0.0k0.0k8.0k0.0l2.0k-4.0k3.1k1.9198619k0.0k0.0k6.0k0.0l-4.0k-2.0k3.1k1.745329k0.0k0.0k2.0k0.0l-2.0k-2.0k3.1k1.9198619k0.0k0.0k2.0k0.0l0.0k-2.0k3.1k1.5707961k0.0k0.0k2.0k0.0l2.0k-2.0k3.1k1.9198619k0.0k0.0k2.0k0.0x-4.0k-7.0k-4.0k1.308996k0.6981317k0.0k6.0k0.0l-2.0k-7.0k-4.0k1.2217304k0.8726646k0.0k9.0k0.0l0.0k-7.0k-4.0k0.8726646k0.8726646k0.0k11.0k0.0l2.0k-7.0k-4.0k0.95993114k0.8726646k0.0k10.0k0.0l-4.0k-7.0k-2.0k0.6981317k0.5235988k0.0k11.0k0.0l-2.0k-7.0k-2.0k0.5235988k0.6981317k0.0k10.0k0.0l0.0k-7.0k-2.0k0.5235988k0.6981317k0.0k11.0k0.0l2.0k-7.0k-2.0k0.6981317k0.6981317k0.0k18.0k0.0l-4.0k-7.0k0.0k0.5235988k0.6981317k0.0k7.0k0.0l-2.0k-7.0k0.0k0.5235988k0.6981317k0.0k18.0k0.0l0.0k-7.0k0.0k0.34906584k0.6981317k0.0k9.0k0.0l2.0k-7.0k0.0k0.0k0.6981317k0.0k-3.0k0.0l-4.0k-7.0k2.0k0.5235988k0.6981317k0.0k7.0k0.0l-2.0k-7.0k2.0k0.34906584k0.6981317k0.0k12.0k0.0l0.0k-7.0k2.0k0.5235988k0.6981317k0.0k4.0k0.0l2.0k-7.0k2.0k0.5235988k0.5235988k0.0k6.0k0.0x-4.5k-8.0k-4.0k5.585051k5.934118k0.0k5.0k0.0l-4.5k-8.0k-2.0k5.585052k0.34906408k0.0k4.0k0.0l-4.5k-8.0k-0.0k4.7123866k0.87266374k0.0k6.0k0.0l-4.5k-8.0k2.0k4.5378537k1.0471975k0.0k5.0k0.0l-4.5k-6.0k-2.0k4.363321k1.0471957k0.0k6.0k0.0l-4.5k-6.0k-0.0k4.8869205k1.0471975k0.0k5.0k0.0l-4.5k-6.0k2.0k4.363319k1.0471957k0.0k9.0k0.0l-4.5k-4.0k-0.0k4.7123876k1.2217295k0.0k6.0k0.0l-4.5k-4.0k2.0k4.363322k0.69813085k0.0k5.0k0.0l-4.5k-2.0k2.0k4.014257k1.0471975k0.0k5.0k0.0x2.5k-8.0k-4.0k5.759586k3.490658k0.0k5.0k0.0l2.5k-8.0k-2.0k5.759586k3.3161252k0.0k5.0k0.0l2.5k-8.0k-0.0k5.759586k3.3161252k0.0k6.0k0.0l2.5k-8.0k2.0k4.8869205k2.6179917k0.0k6.0k0.0l2.5k-6.0k-2.0k5.235986k2.9670584k0.0k3.0k0.0l2.5k-6.0k-0.0k1.0471975k0.0k0.0k2.0k0.0l2.5k-6.0k2.0k5.759586k3.3161252k0.0k2.0k0.0l2.5k-4.0k-0.0k5.41052k3.1415923k0.0k4.0k0.0l2.5k-4.0k2.0k5.235986k3.1415923k0.0k3.0k0.0l2.5k-2.0k2.0k5.759586k2.9670594k0.0k1.0k0.0x-116450x-12101635";
	/**
	 * Public presets in the same format, with the group and piece counts the String constructor
	 * needs; they can be passed to it directly.
	 */
	public static final String TRUNKS="-4.0k-8.1k-5.01k5.9341187k0.52359796k0.0k4.0k0.0l-2.0k-8.1k-5.01k5.585053k0.6981317k0.0k2.0k0.0l0.0k-8.1k-5.01k5.410519k5.585051k0.0k2.0k0.0l2.0k-8.1k-5.01k5.9341187k5.585053k0.0k3.0k0.0x-4.0k-8.0k3.1k1.7453282k6.2831845k0.0k2.0k0.0l-2.0k-8.0k3.1k1.0471966k0.0k0.0k2.0k0.0l0.0k-8.0k3.1k1.745329k0.0k0.0k3.0k0.0l2.0k-8.0k3.1k1.9198619k0.0k0.0k3.0k0.0l-4.0k-6.0k3.1k1.745329k0.0k0.0k3.0k0.0l-2.0k-6.0k3.1k2.094395k0.0k0.0k2.0k0.0l0.0k-6.0k3.1k1.5707961k0.0k0.0k4.0k0.0l2.0k-6.0k3.1k1.745329k0.0k0.0k2.0k0.0l-4.0k-4.0k3.1k1.9198619k0.0k0.0k3.0k0.0l-2.0k-4.0k3.1k1.9198619k0.0k0.0k2.0k0.0l0.0k-4.0k3.1k1.5707961k0.17453292k0.0k3.0k0.0l2.0k-4.0k3.1k1.9198619k0.0k0.0k3.0k0.0l-4.0k-2.0k3.1k1.745329k0.0k0.0k4.0k0.0l-2.0k-2.0k3.1k1.9198619k0.0k0.0k2.0k0.0l0.0k-2.0k3.1k1.5707961k0.0k0.0k2.0k0.0l2.0k-2.0k3.1k1.9198619k0.0k0.0k3.0k0.0x-4.0k-7.0k-4.0k0.7853954k1.3962632k0.0k0.0k0.0l-2.0k-7.0k-4.0k1.3962624k2.094395k0.0k5.0k0.0l0.0k-7.0k-4.0k1.3962632k4.7123876k0.0k1.0k0.0l2.0k-7.0k-4.0k0.9599302k4.7123876k0.0k2.0k0.0l-4.0k-7.0k-2.0k0.6981317k1.5707961k0.0k4.0k0.0l-2.0k-7.0k-2.0k1.0471966k1.9198619k0.0k4.0k0.0l0.0k-7.0k-2.0k1.5707961k4.7123876k0.0k5.0k0.0l2.0k-7.0k-2.0k1.0471966k5.0614543k0.0k2.0k0.0l-4.0k-7.0k0.0k2.2689278k1.9198619k0.0k5.0k0.0l-2.0k-7.0k0.0k1.3962632k1.745329k0.0k4.0k0.0l0.0k-7.0k0.0k1.0471975k4.7123885k0.0k2.0k0.0l2.0k-7.0k0.0k1.2217295k4.8869214k0.0k3.0k0.0l-4.0k-7.0k2.0k1.9198619k1.745329k0.0k4.0k0.0l-2.0k-7.0k2.0k1.0471957k1.5707943k0.0k3.0k0.0l0.0k-7.0k2.0k1.3962632k4.7123885k0.0k4.0k0.0l2.0k-7.0k2.0k0.87266374k4.8869205k0.0k4.0k0.0x-4.5k-8.0k-4.0k5.759584k6.1086507k0.0k5.0k0.0l-4.5k-8.0k-2.0k5.2359853k6.2831826k0.0k5.0k0.0l-4.5k-8.0k-0.0k5.410518k0.17453116k0.0k5.0k0.0l-4.5k-8.0k2.0k5.585051k0.34906504k0.0k5.0k0.0l-4.5k-6.0k-2.0k5.934117k0.17453021k0.0k0.0k0.0l-4.5k-6.0k-0.0k5.0614533k1.0471975k0.0k1.0k0.0l-4.5k-6.0k2.0k4.363319k1.0471957k0.0k1.0k0.0l-4.5k-4.0k-0.0k4.7123876k1.2217295k0.0k2.0k0.0l-4.5k-4.0k2.0k4.363322k0.69813085k0.0k1.0k0.0l-4.5k-2.0k2.0k4.014257k1.0471975k0.0k0.0k0.0x2.5k-8.0k-4.0k5.410519k3.3161242k0.0k5.0k0.0l2.5k-8.0k-2.0k5.410519k3.3161252k0.0k6.0k0.0l2.5k-8.0k-0.0k5.585052k3.3161252k0.0k6.0k0.0l2.5k-8.0k2.0k5.58505k3.3161232k0.0k4.0k0.0l2.5k-6.0k-2.0k5.235986k2.9670584k0.0k4.0k0.0l2.5k-6.0k-0.0k1.0471975k0.0k0.0k3.0k0.0l2.5k-6.0k2.0k5.759586k3.3161252k0.0k3.0k0.0l2.5k-4.0k-0.0k5.41052k3.1415923k0.0k1.0k0.0l2.5k-4.0k2.0k5.235986k3.1415923k0.0k0.0k0.0l2.5k-2.0k2.0k5.9341187k2.9670594k0.0k0.0k0.0x-8956930x-10913794",
				KID_GOHAN="-4.0k-8.1k-5.01k0.17453292k4.3633227k0.0k4.0k0.0l-2.0k-8.1k-5.01k0.34906504k3.8397238k0.0k4.0k0.0l0.0k-8.1k-5.01k0.6981317k2.094395k0.0k4.0k0.0l2.0k-8.1k-5.01k0.0k0.0k0.0k3.0k0.0x-4.0k-8.0k3.1k1.7453282k6.2831845k0.0k2.0k0.0l-2.0k-8.0k3.1k1.0471966k0.0k0.0k2.0k0.0l0.0k-8.0k3.1k1.745329k0.0k0.0k3.0k0.0l2.0k-8.0k3.1k1.9198619k0.0k0.0k3.0k0.0l-4.0k-6.0k3.1k1.745329k0.0k0.0k3.0k0.0l-2.0k-6.0k3.1k2.094395k0.0k0.0k2.0k0.0l0.0k-6.0k3.1k1.5707961k0.0k0.0k4.0k0.0l2.0k-6.0k3.1k1.745329k0.0k0.0k2.0k0.0l-4.0k-4.0k3.1k1.9198619k0.0k0.0k3.0k0.0l-2.0k-4.0k3.1k1.9198619k0.0k0.0k2.0k0.0l0.0k-4.0k3.1k1.5707961k0.17453292k0.0k3.0k0.0l2.0k-4.0k3.1k1.9198619k0.0k0.0k3.0k0.0l-4.0k-2.0k3.1k1.745329k0.0k0.0k4.0k0.0l-2.0k-2.0k3.1k1.9198619k0.0k0.0k2.0k0.0l0.0k-2.0k3.1k1.5707961k0.0k0.0k2.0k0.0l2.0k-2.0k3.1k1.9198619k0.0k0.0k3.0k0.0x-4.0k-7.0k-4.0k0.43632865k6.1086516k0.0k4.0k0.0l-2.0k-7.0k-4.0k0.523597k0.34906504k0.0k5.0k0.0l0.0k-7.0k-4.0k1.5707961k4.7123876k0.0k1.0k0.0l2.0k-7.0k-4.0k1.4835289k4.7123876k0.0k2.0k0.0l-4.0k-7.0k-2.0k0.52359796k6.2831845k0.0k4.0k0.0l-2.0k-7.0k-2.0k0.34906408k3.1415923k0.0k4.0k0.0l0.0k-7.0k-2.0k0.17453116k4.7123876k0.0k4.0k0.0l2.0k-7.0k-2.0k1.0471966k5.0614543k0.0k2.0k0.0l-4.0k-7.0k0.0k2.2689278k1.9198619k0.0k5.0k0.0l-2.0k-7.0k0.0k2.7925265k1.745329k0.0k7.0k0.0l0.0k-7.0k0.0k0.52359796k0.34906504k0.0k6.0k0.0l2.0k-7.0k0.0k1.2217295k4.8869214k0.0k3.0k0.0l-4.0k-7.0k2.0k2.6179936k1.745329k0.0k4.0k0.0l-2.0k-7.0k2.0k0.8726618k1.5707943k0.0k4.0k0.0l0.0k-7.0k2.0k1.5707961k4.7123885k0.0k4.0k0.0l2.0k-7.0k2.0k1.3962624k4.8869205k0.0k4.0k0.0x-4.5k-8.0k-4.0k6.1086497k6.1086507k0.0k5.0k0.0l-4.5k-8.0k-2.0k5.585051k6.2831826k0.0k5.0k0.0l-4.5k-8.0k-0.0k5.585051k0.17453116k0.0k5.0k0.0l-4.5k-8.0k2.0k5.934117k0.34906504k0.0k5.0k0.0l-4.5k-6.0k-2.0k6.1086497k0.17453021k0.0k0.0k0.0l-4.5k-6.0k-0.0k5.235986k1.0471975k0.0k1.0k0.0l-4.5k-6.0k2.0k4.537852k1.0471957k0.0k1.0k0.0l-4.5k-4.0k-0.0k5.0614533k1.2217295k0.0k2.0k0.0l-4.5k-4.0k2.0k4.363322k0.69813085k0.0k0.0k0.0l-4.5k-2.0k2.0k4.18879k1.0471975k0.0k2.0k0.0x2.5k-8.0k-4.0k5.934118k3.3161242k0.0k5.0k0.0l2.5k-8.0k-2.0k5.934118k3.3161252k0.0k6.0k0.0l2.5k-8.0k-0.0k6.1086507k3.3161252k0.0k6.0k0.0l2.5k-8.0k2.0k5.934116k3.3161232k0.0k4.0k0.0l2.5k-6.0k-2.0k6.2831836k2.9670584k0.0k4.0k0.0l2.5k-6.0k-0.0k3.490658k0.0k0.0k3.0k0.0l2.5k-6.0k2.0k6.2831845k3.3161252k0.0k3.0k0.0l2.5k-4.0k-0.0k2.9670584k3.1415923k0.0k1.0k0.0l2.5k-4.0k2.0k5.585052k3.1415923k0.0k0.0k0.0l2.5k-2.0k2.0k1.3962624k2.9670594k0.0k0.0k0.0x-16777216x-1";
	/**
	 * Fixed piece counts per group (front 4, back 16, top 16, left 10, right 10); the String
	 * constructor fills exactly these slots, and compile() writes as many pieces as each array
	 * holds.
	 */
	HairPiece[] top=new HairPiece[16],back=new HairPiece[16],front=new HairPiece[4],left=new HairPiece[10],right=new HairPiece[10];
	/**
	 * These starting values are replaced whenever the String constructor runs, since it reads both
	 * colours from the last two groups.
	 */
	int color=Color.BLACK.getRGB(),auraCol=Color.WHITE.getRGB();
	public PlayerHair() {
		this(defualt);
		// Replaces the hair colour parsed from the preset with black; the aura colour is left as
		// the preset set it.
		setColor(Color.BLACK.getRGB());
	}
	
	
	public void setAuraColor(int col) {
		auraCol=col;
	}
	
	/**
	 * Needs at least seven "x" groups, at least 4, 16, 16, 10 and 10 pieces in the first five, and
	 * whole numbers in groups six and seven. Missing groups or pieces throw
	 * ArrayIndexOutOfBoundsException, text that is not a number throws NumberFormatException, and
	 * extra pieces are ignored.
	 */
	public PlayerHair(String hst) {
		// The separators are letters, so the minus signs and decimal points inside numbers never
		// split a field.
		String[] cgs=hst.split("x");
		String[] frs=cgs[0].split("l");
		front[0]=new HairPiece(frs[0]);
		front[1]=new HairPiece(frs[1]);
		front[2]=new HairPiece(frs[2]);
		front[3]=new HairPiece(frs[3]);
		String[] brs=cgs[1].split("l");
		back[0]=new HairPiece(brs[0]);
		back[1]=new HairPiece(brs[1]);
		back[2]=new HairPiece(brs[2]);
		back[3]=new HairPiece(brs[3]);
		back[4]=new HairPiece(brs[4]);
		back[5]=new HairPiece(brs[5]);
		back[6]=new HairPiece(brs[6]);
		back[7]=new HairPiece(brs[7]);
		back[8]=new HairPiece(brs[8]);
		back[9]=new HairPiece(brs[9]);
		back[10]=new HairPiece(brs[10]);
		back[11]=new HairPiece(brs[11]);
		back[12]=new HairPiece(brs[12]);
		back[13]=new HairPiece(brs[13]);
		back[14]=new HairPiece(brs[14]);
		back[15]=new HairPiece(brs[15]);
		String[] trs=cgs[2].split("l");
		top[0]=new HairPiece(trs[0]);
		top[1]=new HairPiece(trs[1]);
		top[2]=new HairPiece(trs[2]);
		top[3]=new HairPiece(trs[3]);
		top[4]=new HairPiece(trs[4]);
		top[5]=new HairPiece(trs[5]);
		top[6]=new HairPiece(trs[6]);
		top[7]=new HairPiece(trs[7]);
		top[8]=new HairPiece(trs[8]);
		top[9]=new HairPiece(trs[9]);
		top[10]=new HairPiece(trs[10]);
		top[11]=new HairPiece(trs[11]);
		top[12]=new HairPiece(trs[12]);
		top[13]=new HairPiece(trs[13]);
		top[14]=new HairPiece(trs[14]);
		top[15]=new HairPiece(trs[15]);
		
		String[] lrs=cgs[3].split("l");
		left[0]=new HairPiece(lrs[0]);
		left[1]=new HairPiece(lrs[1]);
		left[2]=new HairPiece(lrs[2]);
		left[3]=new HairPiece(lrs[3]);
		left[4]=new HairPiece(lrs[4]);
		left[5]=new HairPiece(lrs[5]);
		left[6]=new HairPiece(lrs[6]);
		left[7]=new HairPiece(lrs[7]);
		left[8]=new HairPiece(lrs[8]);
		left[9]=new HairPiece(lrs[9]);
		String[] rrs=cgs[4].split("l");
		right[0]=new HairPiece(rrs[0]);
		right[1]=new HairPiece(rrs[1]);
		right[2]=new HairPiece(rrs[2]);
		right[3]=new HairPiece(rrs[3]);
		right[4]=new HairPiece(rrs[4]);
		right[5]=new HairPiece(rrs[5]);
		right[6]=new HairPiece(rrs[6]);
		right[7]=new HairPiece(rrs[7]);
		right[8]=new HairPiece(rrs[8]);
		right[9]=new HairPiece(rrs[9]);
		// The sixth and seventh groups are parsed as signed ints, the form compile() writes, so a
		// negative packed colour value reads back unchanged.
		this.color=Integer.parseInt(cgs[5]);
		this.auraCol=Integer.parseInt(cgs[6]);
	}
	/**
	 * Sets the visible field of every piece in all five groups to 1, which compile() then writes
	 * as "1.0". A null slot left by one of the setters would throw NullPointerException here.
	 */
	public void bald() {
		for(HairPiece hp:back) {
			hp.visible=1;
		}
		for(HairPiece hp:front) {
			hp.visible=1;
		}
		for(HairPiece hp:left) {
			hp.visible=1;
		}
		for(HairPiece hp:right) {
			hp.visible=1;
		}
		for(HairPiece hp:top) {
			hp.visible=1;
		}
	}
	/**
	 * Writes pieces in the order front, back, top, left, right, with "l" between pieces and "x"
	 * after each group, then the hair colour, "x" and the aura colour. This matches the read order
	 * of the String constructor. If a setter has put in a shorter array, the output no longer has
	 * the counts that constructor needs.
	 */
	public String compile() {
		String c="";
		for(int i=0;i<front.length;i++) {
			HairPiece hp=front[i];
			c+=hp.compile();
			if(i<front.length-1) {
				c+="l";
			}
		}
		c+="x";
		for(int i=0;i<back.length;i++) {
			HairPiece hp=back[i];
			c+=hp.compile();
			if(i<back.length-1) {
				c+="l";
			}
		}
		c+="x";
		for(int i=0;i<top.length;i++) {
			HairPiece hp=top[i];
			c+=hp.compile();
			if(i<top.length-1) {
				c+="l";
			}
		}
		c+="x";
		for(int i=0;i<left.length;i++) {
			HairPiece hp=left[i];
			c+=hp.compile();
			if(i<left.length-1) {
				c+="l";
			}
		}
		c+="x";
		for(int i=0;i<right.length;i++) {
			HairPiece hp=right[i];
			c+=hp.compile();
			if(i<right.length-1) {
				c+="l";
			}
		}
		c+="x";
		// Colours are written as plain decimal ints with no "k" or "l", so they stay in groups of
		// their own.
		c+=""+color+"x"+auraCol;
		return c;
	}
	public int getColor() {
		return color;
	}
	
	public int getAuraColor() {
		return auraCol;
	}
	
	/**
	 * Getters return the stored arrays themselves, not copies.
	 */
	public HairPiece[] getTop() {
		return top;
	}
	
	public HairPiece[] getBack() {
		return back;
	}
	
	public HairPiece[] getFront() {
		return front;
	}
	
	public HairPiece[] getLeft() {
		return left;
	}
	
	public HairPiece[] getRight() {
		return right;
	}
	
	/**
	 * Setters keep the caller's array reference without checking its length or contents; later
	 * changes to that array affect this hair.
	 */
	public void setTop(HairPiece[] t) {
		top=t;
	}

	public void setBack(HairPiece[] t) {
		back=t;
	}

	public void setFront(HairPiece[] t) {
		front=t;
	}
	
	public void setLeft(HairPiece[] t) {
		left=t;
	}
	
	public void setRight(HairPiece[] t) {
		right=t;
	}
	
	/**
	 * Inner (non-static) class, so each piece is created through a PlayerHair instance, as the
	 * String constructor does.
	 */
	public class HairPiece {
		/**
		 * Rotations are given in degrees here but stored in radians; positions, length and visible
		 * are stored as given.
		 */
		public HairPiece(float x, float y, float z, float xr, float yr, float zr, float len,float visible) {
			posX=x;
			posY=y;
			posZ=z;
			// For example, xr=90 gives rotX of about 1.5707964, which compile() writes in radians,
			// so reading that string back does not convert a second time.
			rotX=(float) Math.toRadians(xr);
			rotY=(float) Math.toRadians(yr);
			rotZ=(float) Math.toRadians(zr);
			this.length=len;
			this.visible=visible;
		}
		public float posX,posY,posZ,rotX,rotY,rotZ,length,visible;
		/**
		 * Reads the eight "k" fields as floats in the order posX, posY, posZ, rotX, rotY, rotZ,
		 * length, visible; rotations here are already in radians. Fewer than eight fields throw
		 * ArrayIndexOutOfBoundsException, and more are ignored.
		 */
		public HairPiece(String t) {
			String[] parts=t.split("k");
			float[] f=new float[8];
			for(int i=0;i<8;i++) {
				f[i]=Float.parseFloat(parts[i]);
			}
			posX=f[0];
			posY=f[1];
			posZ=f[2];
			rotX=f[3];
			rotY=f[4];
			rotZ=f[5];
			length=f[6];
			visible=f[7];
		}
		/**
		 * Uses Float's decimal form, so a piece with only length 4 gives
		 * "0.0k0.0k0.0k0.0k0.0k0.0k4.0k0.0", which the String constructor reads back to the same
		 * values.
		 */
		public String compile() {
			return ""+posX+"k"+posY+"k"+posZ+"k"+rotX+"k"+rotY+"k"+rotZ+"k"+length+"k"+visible;
		}
	}


	/**
	 * Stores a packed RGB int as given, and compile() writes it as the sixth group.
	 */
	public void setColor(int rgb) {
		this.color=rgb;
	}
}
