package com.jalnora.puraby.quickmath;

import java.util.Random;

public class question {
	private int position;
	private int upperlimit;
	private int firstnumber;
	private int seondnumber;
	private int thirdnumber;
	private int answare;
	private String questionphrase;
	private int answareArray[];
	
	public question(int upperlimit){
		this.upperlimit=upperlimit;
		Random randommaker = new Random();
		// nextInt needs a positive bound, so upperlimit must be at least 1 or this throws
		// IllegalArgumentException. Operands fall in 1..upperlimit.
		firstnumber=(randommaker.nextInt(upperlimit))+1;
		seondnumber=(randommaker.nextInt(upperlimit))+1;
		int operation=randommaker.nextInt(upperlimit);

		// operation is never negative, so exactly one of the two branches runs. With upperlimit
		// equal to 1, operation is always 0 and only addition is asked.
		if(operation%2==0){
			answare=firstnumber+seondnumber;
			questionphrase=firstnumber+" + "+seondnumber+" = ?";
		}
		
		if(operation%2==1){
			// The result can be negative, for example 2 - 5 = -3.
			answare=firstnumber-seondnumber;
			questionphrase=firstnumber+" - "+seondnumber+" = ?";
		}
		position=randommaker.nextInt(4);
		answareArray = new int[]{0,1,2,3};
		answareArray[0]=(answare+10);
		answareArray[1]=(answare+3);
		answareArray[2]=(answare-6);
		answareArray[3]=(answare-3);
		answareArray=sufflearray(answareArray);
		// Overwrites one shuffled distractor with the answer. All offsets are nonzero, so the
		// answer appears exactly once among the four choices.
		answareArray[position]=answare;
		
		
		
	}
	
	public question(int upperlimit,String p){
		this.upperlimit=upperlimit;
		Random randommaker = new Random();
		firstnumber=(randommaker.nextInt(upperlimit))+1;
		seondnumber=(randommaker.nextInt(upperlimit))+1;
		int operation=randommaker.nextInt(upperlimit);

		// With upperlimit below 4 some operations are never picked. For example, with upperlimit
		// equal to 2 only + and - appear.
		if(operation%4==0){
			answare=firstnumber+seondnumber;
			questionphrase=firstnumber+" + "+seondnumber+" = ?";
		}
		
		if(operation%4==1){
			answare=firstnumber-seondnumber;
			questionphrase=firstnumber+" - "+seondnumber+" = ?";
		}
		if(operation%4==2){
			answare=firstnumber*seondnumber;
			questionphrase=firstnumber+" * "+seondnumber+" = ?";
		}
		if(operation%4==3){
			// Builds the dividend from the answer so the division is exact, for example answer 3
			// and divisor 4 give "12 / 4". The answer can be 0 here and is at most upperlimit-1.
			seondnumber=(randommaker.nextInt(upperlimit))+1;
			answare=randommaker.nextInt(upperlimit);
			firstnumber=answare*seondnumber;
			questionphrase=firstnumber+" / "+seondnumber+" = ?";
		}
		position=randommaker.nextInt(4);
		answareArray = new int[]{0,1,2,3};
		answareArray[0]=(answare+1);
		answareArray[1]=(answare-2);
		answareArray[2]=(answare+6);
		answareArray[3]=(answare-3);
		answareArray=sufflearray(answareArray);
		answareArray[position]=answare;
		
		
		
	}
	
	
public question(int upperlimit,String p,String o){
		
		this.upperlimit=upperlimit;
		Random randommaker = new Random();
		firstnumber=(randommaker.nextInt(upperlimit))+1;
		seondnumber=(randommaker.nextInt(upperlimit))+1;
		thirdnumber=(randommaker.nextInt(upperlimit))+1;
		int operation=randommaker.nextInt(upperlimit);

		if(operation%4==0){
			// The answer follows the usual precedence, multiplication first, so "2 + 3 * 4" gives
			// 14.
			answare=firstnumber+(seondnumber*thirdnumber);
			questionphrase=firstnumber+" + "+seondnumber+" * "+thirdnumber+" = ?";
		}
		
		if(operation%4==1){
			answare=(firstnumber*seondnumber)+ thirdnumber;
			questionphrase=firstnumber+" * "+seondnumber+" + "+thirdnumber+" = ?";
					}
		if(operation%4==2){
			answare=firstnumber-(seondnumber*thirdnumber);
			questionphrase=firstnumber+" - "+seondnumber+" * "+thirdnumber+" = ?";
		}
		if(operation%4==3){
			answare=(firstnumber*seondnumber)- thirdnumber;
			questionphrase=firstnumber+" * "+seondnumber+" - "+thirdnumber+" = ?";
		}
		position=randommaker.nextInt(4);
		answareArray = new int[]{0,1,2,3};
		answareArray[0]=(answare+4);
		answareArray[1]=(answare-2);
		answareArray[2]=(answare+6);
		answareArray[3]=(answare-3);
		answareArray=sufflearray(answareArray);
		answareArray[position]=answare;
		
		
		
	}
	
	
	
	/**
	 * Fisher-Yates shuffle done in place. The returned array is the same one passed in.
	 */
	private int[] sufflearray(int array[]) {
		int index;
		Random randommaker=new Random();
		for (int i = array.length - 1; i > 0; i--)
	    {
	        // index falls in 0..i, so the swap may leave the element where it is, which keeps
	        // every order equally likely.
	        index = randommaker.nextInt(i + 1);
	        int temp = array[index];
	        array[index] = array[i];
	        array[i] = temp;
	    }
		 return array;
		
	}

	/**
	 * @return the firstnumber
	 */
	public int getFirstnumber() {
		return firstnumber;
	}
	/**
	 * @param firstnumber the firstnumber to set
	 */
	public void setFirstnumber(int firstnumber) {
		this.firstnumber = firstnumber;
	}
	/**
	 * @return the seondnumber
	 */
	public int getSeondnumber() {
		return seondnumber;
	}
	/**
	 * @param seondnumber the seondnumber to set
	 */
	public void setSeondnumber(int seondnumber) {
		this.seondnumber = seondnumber;
	}
	/**
	 * @return the answare
	 */
	public int getAnsware() {
		return answare;
	}
	/**
	 * @param answare the answare to set
	 */
	public void setAnsware(int answare) {
		this.answare = answare;
	}
	/**
	 * @return the answareArray
	 */
	public int[] getAnswareArray() {
		// Returns the internal array itself, so writes through it change this question.
		return answareArray;
	}
	/**
	 * @param answareArray the answareArray to set
	 */
	public void setAnswareArray(int[] answareArray) {
		this.answareArray = answareArray;
	}
	
	/**
	 * @return the position
	 */
	public int getPosition() {
		return position;
	}

	/**
	 * @param position the position to set
	 */
	public void setPosition(int position) {
		this.position = position;
	}
	
	/**
	 * @return the upperlimit
	 */
	public int getUpperlimit() {
		return upperlimit;
	}

	/**
	 * @param upperlimit the upperlimit to set
	 */
	public void setUpperlimit(int upperlimit) {
		this.upperlimit = upperlimit;
	}
	/**
	 * @return the questionphrase
	 */
	public String getQuestionphrase() {
		return questionphrase;
	}

	/**
	 * @param questionphrase the questionphrase to set
	 */
	public void setQuestionphrase(String questionphrase) {
		this.questionphrase = questionphrase;
	}
	
}
