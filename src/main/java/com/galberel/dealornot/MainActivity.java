/*
 * Runs one game of a 26-case prize game on a single screen: a shuffled copy of the prize table is
 * dealt to 26 buttons, the first tap claims the player's own case, and later taps open cases round
 * by round. Opening goes from removeprize to createDialog1, whose OK button ends a round once
 * casecounter reaches zero and calls banker(). When the banker sound finishes, onCompletion shows
 * the Deal/No deal dialog. Deal, or the keep-or-swap dialog from createDialog3, saves a score
 * through setHigh and hands the results to GameSummary in a Bundle. Fields such as counter,
 * casecounter, totalvalue, totalcase and preoffers are shared across these callbacks, so their
 * order of calls matters.
 */
package com.galberel.dealornot;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.media.SoundPool;
import android.os.Bundle;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.millennialmedia.android.MMAdView;
import com.millennialmedia.android.MMRequest;
import com.millennialmedia.android.MMSDK;
import com.vungle.sdk.VunglePub;

import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Random;

/**
 * Acts as its own click listener for the case buttons and the offers button. It is also the
 * MediaPlayer completion listener that turns the end of the banker sound into the offer dialog.
 */
public class MainActivity extends Activity implements View.OnClickListener, MediaPlayer.OnCompletionListener, Animation.AnimationListener
{
	
	/**
	 * Dialog 1 shows an opened case, 2 the banker's offer, 3 keep or swap, 4 the quit
	 * confirmation, and LastOffers the offer history.
	 */
	AlertDialog alertDialog1, alertDialog2, alertDialog3, alertDialog4, alertDialogLastOffers;
	AlertDialog.Builder alertDialogBuilder1, alertDialogBuilder2, alertDialogBuilder3, alertDialogBuilder4, alertDialogBuilderLastOffers;
	Animation animFadein;
	NumberFormat formatter;
	SoundPool sp;
	MediaPlayer mp;
	/**
	 * These are SoundPool sound IDs filled by load in onCreate, and each play is guarded by a
	 * non-zero check. thinkingstream holds the stream ID of the looping thinking sound so that the
	 * offer buttons can stop it.
	 */
	int banker=0, deal=0, ending=0, openbig=0, opensmall=0, thinking=0, thinkingstream=0;
	ArrayList<TextView> prize=new ArrayList<TextView>();
	ArrayList<Button> casenumber= new ArrayList<Button>();
	/**
	 * This is the sorted prize table. Index i matches the label prize.get(i), and removeprize
	 * greys a label by finding the equal value here.
	 */
	double[] prizevalue = {0.01,1.0,5.0,10.0,25.0,50.0,75.0,100.0,200.0,300.0,400.0,500.0,750.0,1000.0,5000.0,10000.0,25000.0,50000.0,75000.0,100000.0,200000.0,300000.0,400000.0,500000.0,750000.0,1000000.0};
	/**
	 * Holds the same values, shuffled in onCreate, so casevalue[i] is the hidden value behind case
	 * button i+1.
	 */
	double[] casevalue = {0.01,1.0,5.0,10.0,25.0,50.0,75.0,100.0,200.0,300.0,400.0,500.0,750.0,1000.0,5000.0,10000.0,25000.0,50000.0,75000.0,100000.0,200000.0,300000.0,400000.0,500000.0,750000.0,1000000.0};
	/**
	 * Holds the case number for each button slot and is set to 0 once that case is opened or
	 * claimed. createDialog3 takes the one non-zero entry left as the last case.
	 */
	int[] caseleftarray = {1,2,3,4,5,6,7,8,9,10,11,12,13,14,15,16,17,18,19,20,21,22,23,24,25,26};
	/**
	 * counter is 0 before the player claims a case and is the current round from 1 onward.
	 * casecounter counts the cases still to open this round, and caseleftcounter is the round's
	 * total. min and max bound the banker's percentage.
	 */
	int counter=0, casecounter=6, caseleftcounter=6, min=25, max=40, lastcasenumber, yourcasenumber;
	/**
	 * totalvalue starts as the sum of all 26 prizes and drops by each opened value. Divided by
	 * totalcase, it gives the mean of the unopened cases, the player's own included.
	 */
	double offer=0, totalvalue=3418416.01, lastcasevalue, yourcasevalue;
	int totalcase=26;
	/**
	 * Holds the rounded offer for each round at preoffers[counter]. Entries 1 to 9 are filled;
	 * index 0 stays 0, so the first "Last Offer" reads $0.
	 */
	int[] preoffers= new int[11];
	/**
	 * Starts at -1 so that claiming the player's own case brings it to 0. After that it counts
	 * only the cases opened from the board.
	 */
	int caseopened=-1;
	String mystring;
	TextView caseleft, caseleftnum, lastoffer, command, yourcase;
	Button btlastoffers, yourcasepic;
	ImageView ivcase;
	Toast toast;
	/**
	 * Blocks case taps while a case-open dialog is showing. removeprize clears it, and it is set
	 * again by that dialog's OK button or right after the player's case is claimed.
	 */
	boolean m_buttonsEnabled = true;
	
	/**
	 * Carries the results to GameSummary; gamesummary lists its keys.
	 */
	Bundle basket =new Bundle();

    @Override
    protected void onCreate(Bundle savedInstanceState) 
    {
        super.onCreate(savedInstanceState);
        
        // Initialize the SDK
        MMSDK.initialize(this);
        
        // Set the main view
        setContentView(R.layout.activity_main);
        
        // Find the ad view declared in the XML
        MMAdView adViewFromXml = (MMAdView) findViewById(R.id.adView);
        
        // Prepare the ad request
        MMRequest request = new MMRequest();
        adViewFromXml.setMMRequest(request);
        
        // Requests an ad for the banner declared in the layout.
        adViewFromXml.getAd();
        
        // Groups thousands and allows at most two decimals, so 45600 is shown as 45,600.
        formatter = new DecimalFormat("###,###,###.##");
         
        animFadein = AnimationUtils.loadAnimation(getApplicationContext(),R.anim.fade_in); 
        animFadein.setAnimationListener(this);
        
		// Deals the prizes at random before any button is wired, so the layout order never reveals
		// a value.
		shuffleArray(casevalue);	
        
        yourcase=(TextView)findViewById(R.id.yourcase);
        caseleft=(TextView)findViewById(R.id.caseleft);
        command=(TextView)findViewById(R.id.command);
        lastoffer=(TextView)findViewById(R.id.lastoffer);
        yourcasepic=(Button)findViewById(R.id.yourcasepic);
        caseleftnum=(TextView)findViewById(R.id.caseleftnum);
        btlastoffers=(Button)findViewById(R.id.btlastoffers);
                
        btlastoffers.setOnClickListener(this);
        
        // Buttons are added in order, so list index i is case number i+1. This is the same index
        // used in casevalue and caseleftarray.
        casenumber.add((Button) findViewById(R.id.button1));
        casenumber.add((Button) findViewById(R.id.button2));
        casenumber.add((Button) findViewById(R.id.button3));
        casenumber.add((Button) findViewById(R.id.button4));
        casenumber.add((Button) findViewById(R.id.button5));
        casenumber.add((Button) findViewById(R.id.button6));      
        casenumber.add((Button) findViewById(R.id.button7));      
        casenumber.add((Button) findViewById(R.id.button8));      
        casenumber.add((Button) findViewById(R.id.button9));  
        casenumber.add((Button) findViewById(R.id.button10));      
        casenumber.add((Button) findViewById(R.id.button11)); 
        casenumber.add((Button) findViewById(R.id.button12)); 
        casenumber.add((Button) findViewById(R.id.button13)); 
        casenumber.add((Button) findViewById(R.id.button14)); 
        casenumber.add((Button) findViewById(R.id.button15)); 
        casenumber.add((Button) findViewById(R.id.button16));      
        casenumber.add((Button) findViewById(R.id.button17));      
        casenumber.add((Button) findViewById(R.id.button18));      
        casenumber.add((Button) findViewById(R.id.button19));  
        casenumber.add((Button) findViewById(R.id.button20));  
        casenumber.add((Button) findViewById(R.id.button21));      
        casenumber.add((Button) findViewById(R.id.button22)); 
        casenumber.add((Button) findViewById(R.id.button23)); 
        casenumber.add((Button) findViewById(R.id.button24)); 
        casenumber.add((Button) findViewById(R.id.button25)); 
        casenumber.add((Button) findViewById(R.id.button26)); 
        
        for (int i=0; i<casenumber.size(); i++)
        {
        	casenumber.get(i).setOnClickListener(this);
        }
         
        // Labels are added in the order of prizevalue, so index i labels prizevalue[i].
        prize.add((TextView) findViewById(R.id.textView1));
        prize.add((TextView) findViewById(R.id.textView2));
        prize.add((TextView) findViewById(R.id.textView3));
        prize.add((TextView) findViewById(R.id.textView4));
        prize.add((TextView) findViewById(R.id.textView5));
        prize.add((TextView) findViewById(R.id.textView6));      
        prize.add((TextView) findViewById(R.id.textView7));      
        prize.add((TextView) findViewById(R.id.textView8));      
        prize.add((TextView) findViewById(R.id.textView9));  
        prize.add((TextView) findViewById(R.id.textView10));      
        prize.add((TextView) findViewById(R.id.textView11)); 
        prize.add((TextView) findViewById(R.id.textView12)); 
        prize.add((TextView) findViewById(R.id.textView13)); 
        prize.add((TextView) findViewById(R.id.textView14)); 
        prize.add((TextView) findViewById(R.id.textView15)); 
        prize.add((TextView) findViewById(R.id.textView16));      
        prize.add((TextView) findViewById(R.id.textView17));      
        prize.add((TextView) findViewById(R.id.textView18));      
        prize.add((TextView) findViewById(R.id.textView19));  
        prize.add((TextView) findViewById(R.id.textView20));  
        prize.add((TextView) findViewById(R.id.textView21));      
        prize.add((TextView) findViewById(R.id.textView22)); 
        prize.add((TextView) findViewById(R.id.textView23)); 
        prize.add((TextView) findViewById(R.id.textView24)); 
        prize.add((TextView) findViewById(R.id.textView25)); 
        prize.add((TextView) findViewById(R.id.textView26)); 
         
        	
		// Allows up to five sounds to play at once. Each load returns the sound ID that is later
		// passed to play.
		sp = new SoundPool(5, AudioManager.STREAM_MUSIC, 0);
        banker = sp.load(this, R.raw.banker, 1);
        deal = sp.load(this, R.raw.deal, 1);
        ending = sp.load(this, R.raw.ending, 1);
        openbig = sp.load(this, R.raw.openbig, 1);
        opensmall = sp.load(this, R.raw.opensmall, 1);
        thinking = sp.load(this, R.raw.thinking, 1);
        
        // A separate MediaPlayer plays the banker sound so that its completion callback can
        // trigger the offer dialog.
        mp = MediaPlayer.create(this, R.raw.banker);
        mp.setOnCompletionListener(this);
              
        alertDialogBuilder2 = new AlertDialog.Builder(this);
        
        LayoutInflater factory = LayoutInflater.from(this);
        final View view = factory.inflate(R.layout.banker, null);
        
        alertDialogBuilder2.setMessage("");
        alertDialogBuilder2.setView(view); 
        
        // Built once and reused every round. It is not cancelable, so the player must pick Deal or
        // No deal.
        alertDialogBuilder2.setCancelable(false).setNegativeButton("Deal", new DialogInterface.OnClickListener() 
        {
            @Override
			public void onClick(DialogInterface dialog,int id) 
            {
            	if (deal!=0)
    	    	{
            		sp.play(deal, 1, 1, 0, 0, 1);
    	    	}  
            	sp.stop(thinkingstream);
            	dialog.cancel();
            	                
            	
            	// Saves the rounded accepted offer as the score, then leaves for the summary
            	// screen.
            	setHigh(round(offer));
            	
            	gamesummary();     	            	
            }
           
          }).setPositiveButton("No deal", new DialogInterface.OnClickListener()
         {	      	
        	@Override
			public void onClick(DialogInterface dialog,int id) 
        	{
    	                
        		dialog.cancel();
        		
        		sp.stop(thinkingstream);        		      		
        		
        		if (ending!=0)
		    	{
        			sp.play(ending, 1, 1, 0, 0, 1);
		    	}      
        		
        		// Moves to the next round. The case dialog's OK button already reset casecounter
        		// before banker ran, so the prompt shows the new round's count.
        		counter++;
        		caseleft.setText("Cases to open");
        		caseleftnum.setText(casecounter + "/" + caseleftcounter);
        		
        		if (casecounter>1)
        		{
        			command.setText("Select " + casecounter + " cases");
        		}
        		
        		else
        		{
        			command.setText("Select " + casecounter + " case");
        		} 
        		       		
        		// counter was just advanced, so counter-1 is the round whose offer was turned
        		// down.
        		lastoffer.setText("Last Offer: $" + formatter.format(preoffers[counter-1]));
        		
        		        		
        		if (casecounter>1)
        		{
        			makeToast("Select " + casecounter + " cases");
        		}        		
        		 
        		else
        		{
        			makeToast("Select " + casecounter + " case");
        		}        		

                // After nine rejected offers, one unopened case is left: 6+5+4+3+2+1+1+1+1 = 24
                // opened, plus the player's case. The keep-or-swap choice follows.
                if(counter == 10) createDialog3();        
        	}  
        });
        
        alertDialog2 = alertDialogBuilder2.create();
		
        alertDialogBuilder4 = new AlertDialog.Builder(this);
        // set title
        alertDialogBuilder4.setTitle("Quit the game?");

        alertDialogBuilder4.setPositiveButton("Yes", new DialogInterface.OnClickListener() 
        {
            @Override
			public void onClick(DialogInterface dialog,int id) 
            {
            	        		
            	// Returns to the menu and finishes this activity, dropping the game in progress.
            	Intent Main=new Intent(MainActivity.this,MainMenu.class);
            		        		
            	startActivity(Main);		        		
            	finish();
            }         
            
          })
          
          .setNegativeButton("Cancel", new DialogInterface.OnClickListener() 
          {
            @Override
			public void onClick(DialogInterface dialog,int id) 
            {
                	dialog.cancel();
            }
           
          });
        
          alertDialog4 = alertDialogBuilder4.create();
          
          
          // This is the first prompt; the first case tapped becomes the player's.
          makeToast("Select your case");  		       		
        			        
    }
    
    
    /**
     * Cancels any toast still showing before showing a short centered one. Quick successive
     * prompts therefore replace each other instead of queueing.
     */
    public void makeToast(String a){
    	if(toast != null) toast.cancel();
		toast = Toast.makeText(this, a, Toast.LENGTH_SHORT);
		toast.setGravity(Gravity.CENTER, 0, 0);
		toast.show();
    }
    	
	/**
	 * Shuffles in place with Fisher–Yates: walking i down from the last index, it swaps ar[i] with
	 * a random slot in 0..i, so every order is equally likely. A length of 26 makes 25 swaps, and
	 * an array of length 0 or 1 is left as is.
	 */
	static void shuffleArray(double[] ar)
	{
	  Random rnd = new Random();
	  for (int i = ar.length - 1; i > 0; i--)
	  {
	    int index = rnd.nextInt(i + 1);
	    // Simple swap
	    double a = ar[index];
	    ar[index] = ar[i];
	    ar[i] = a;
	  }
	}
	
	@Override
	public void onClick(View v) 
	{
		// Ignores all taps, the last-offers button included, while m_buttonsEnabled is false. Each
		// case button maps to removeprize with its number minus one; the order of the cases has no
		// effect.
		if(m_buttonsEnabled) 
		{
			switch (v.getId()) 
			{		
			
				case R.id.button1:
					removeprize(0);
					break;
				case R.id.button2:
					removeprize(1);
					break;
				case R.id.button3:
					removeprize(2);
					break;
				case R.id.button4:
					removeprize(3);
					break;
				case R.id.button7:
					removeprize(6);
					break;
				case R.id.button5:
					removeprize(4);
					break;
				case R.id.button6:
					removeprize(5);
					break;
				case R.id.button14:
					removeprize(13);
					break;
				case R.id.button8:
					removeprize(7);
					break;
				case R.id.button9:
					removeprize(8);
					break;
				case R.id.button10:
					removeprize(9);
					break;
				case R.id.button11:
					removeprize(10);
					break;
				case R.id.button12:
					removeprize(11);
					break;
				case R.id.button13:
					removeprize(12);
					break;
				case R.id.button21:
					removeprize(20);
					break;		
				case R.id.button15:
					removeprize(14);
					break;
				case R.id.button16:
					removeprize(15);
					break;
				case R.id.button17:
					removeprize(16);
					break;
				case R.id.button18:
					removeprize(17);
					break;
				case R.id.button19:
					removeprize(18);
					break;
				case R.id.button20:
					removeprize(19);
					break;					
				case R.id.button22:
					removeprize(21);
					break;
				case R.id.button23:
					removeprize(22);
					break;
				case R.id.button24:
					removeprize(23);
					break;
				case R.id.button25:
					removeprize(24);
					break;
				case R.id.button26:
					removeprize(25);
					break;
				case R.id.btlastoffers: 
					createDialogLastOffers();
					break;
			}
		}
	}
	
	/**
	 * Claims or opens the case in the given slot. With counter at 0 it claims the player's case,
	 * stores its value and number, and moves to round 1. Otherwise it shows the value dialog,
	 * plays a sound by size, subtracts the value from totalvalue and totalcase, greys the matching
	 * prize label and counts down casecounter. The button is hidden, so it cannot be tapped again.
	 */
	public void removeprize(int index)
	{	
		m_buttonsEnabled = false;
		caseopened++;
		
        // Zeroed for the claimed case too, so createDialog3 later finds only the last unopened
        // case.
        caseleftarray[index]= 0;
	                 	
        
        if (casecounter>1)
		{
			command.setText("Select " + casecounter + " cases");
		}
		
		else
		{
			command.setText("Select " + casecounter + " case");
		}
    		
		
    	casenumber.get(index).setVisibility(View.INVISIBLE);
		
    	
    	if (counter != 0)
    	{	
  
    		if(toast != null) toast.cancel();
    		// The dialog's OK button re-enables taps and, once casecounter is 0, starts the
    		// banker.
    		createDialog1(casevalue[index]);
        		
    		// Values under 50,000 play the small sound; the rest play the big one.
    		if (casevalue[index]< 50000)
        	{
        		if (opensmall!=0)
            	{
        			sp.play(opensmall, 1, 1, 0, 0, 1);
            	}       				
        	}
        		
    		else if (casevalue[index]>= 50000)       				
    		{
        		if (openbig!=0)
            	{
        			sp.play(openbig, 1, 1, 0, 0, 1);
            	}       				
        	}
        		
        	totalvalue = totalvalue - casevalue[index];
        	totalcase--;
        	
        	
        	// Scans the sorted table to match the shuffled value back to its label. The values are
        	// unique, so exactly one label turns grey.
        	for (int i=0; i<26; i++)
        	{
        		if (casevalue[index]== prizevalue[i])
        		{
        			prize.get(i).setBackgroundColor(Color.GRAY);
        		}
        	}
        	
        	
        	casecounter--;       	
        	
        	caseleft.setText("Cases to open");
    		caseleftnum.setText(casecounter + "/" + caseleftcounter);
    		
    		
        	if (casecounter>1)
    		{
    			command.setText("Select " + casecounter + " cases");
    		}
    		
    		else
    		{
    			command.setText("Select " + casecounter + " case");
    		}
    		
        
    	}
	    		
		else
		{   			
			yourcasevalue = casevalue[index];
			yourcasenumber =  (index+1);
			
			yourcasepic.setText(""+yourcasenumber);
            yourcasepic.setBackgroundResource(R.drawable.moneycase);
				
			// counter 1 marks round 1, and casecounter still holds the initial 6.
			counter++;
            			
            caseleft.setText("Cases to open");
    		caseleftnum.setText(casecounter + "/" + caseleftcounter);
    		
    		makeToast("Select " + casecounter + " cases"); 
    		m_buttonsEnabled = true;
		}
    	
	}
	
	/**
	 * Computes the round's offer and starts the banker sound; the offer dialog appears only when
	 * that sound ends. The percentage range is 25–40 through round 5, then 40–70, 50–80, 60–90,
	 * and 70–100 from round 9 on.
	 */
	public void banker()   
	{	
	if(counter == 6)
	{
		min = 40;
		max = 70;
	}
	if(counter == 7)
	{
		min = 50;
		max = 80;
	}
	if(counter == 8)
	{
		min = 60;
		max = 90;
	}
	if(counter >= 9)
	{
		min = 70;
		max = 100;
	}
	
		Random r = new Random();
			
		// nextInt(max-min+1)+min gives an integer from min to max inclusive. For example, with
		// 3,000,000 left over 20 cases and a percent of 30, the offer is 150,000 × 0.30 = 45,000.
		double percent = (r.nextInt((max-min) + 1) + min);
		offer = totalvalue/totalcase * (percent / 100);
		// Stored rounded so that the offer history matches what is shown.
		preoffers[counter]=round(offer);
    			    	
    	mp.start();
    	
    	// The case and offers buttons stay unclickable until onCompletion, so no case can open
    	// while the banker is thinking.
    	for (int i=0; i<casenumber.size(); i++)
        {
        	casenumber.get(i).setClickable(false);
        }
    	btlastoffers.setClickable(false);
    	makeToast("The banker is thinking...");
    	
	}
	
	/**
	 * Back shows the quit confirmation instead of leaving at once. super is not called for any
	 * key.
	 */
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) 
	{
	    if (keyCode == KeyEvent.KEYCODE_BACK) 
	    {	    	
	    	alertDialog4.show();
	    }
	    return false;
	} 
	
	/**
	 * Saves a non-zero score through Database, swallowing any exception from open, write or close
	 * so that a failed save does not stop the game. A 0.01 win rounds to 0 and is not saved.
	 */
	public void setHigh (int high)
	{
		if (high!=0)
		{
			mystring = String.valueOf(high);
			
			try 
			{
				Database entry = new Database(this);
				entry.open();
				entry.createEntry(mystring);
				entry.close();
			} catch (Exception e) {}
			
		}
		  
	}
	
	/**
	 * Packs the results and replaces this activity with GameSummary. "key" is the last rounded
	 * offer, key2 and key3 are the player's final case value and number, key4 is the round
	 * counter, and key5 holds all offers. key6 is the number of cases opened, and key7 and key8
	 * describe the other remaining case. GameSummary must read the same keys.
	 */
	public void gamesummary()
	{
    	       basket.putInt("key", round(offer));
    	       basket.putDouble("key2", yourcasevalue);
    	       basket.putInt("key3", yourcasenumber);
    	       basket.putInt("key4", counter);
    	       basket.putIntArray("key5", preoffers);
    	       basket.putInt("key6", caseopened);
    	       basket.putInt("key7", lastcasenumber);
    	       basket.putDouble("key8", lastcasevalue);
    	       
    	      
    	       Intent a =new Intent(this,GameSummary.class);
    	      
    	       a.putExtras(basket);
    		   startActivity(a);
    		   finish();
	}
	
	/**
	 * Picks the image for an opened value by exact comparison, which works because the argument
	 * comes from casevalue and holds the same literals. ivcase must already be set, as
	 * createDialog1 does first. A value not listed leaves the image unchanged.
	 */
	public void setCaseIcon(double casevalue)
	{
		if (casevalue==0.01)
		{
			ivcase.setBackgroundResource(R.drawable.case1);
		}
		
		else if (casevalue==1)
		{
			ivcase.setBackgroundResource(R.drawable.case2);
		}
		
		else if (casevalue==5)
		{
			ivcase.setBackgroundResource(R.drawable.case3);
		}
		
		else if (casevalue==10)
		{
			ivcase.setBackgroundResource(R.drawable.case4);
		}
		
		else if (casevalue==25)
		{
			ivcase.setBackgroundResource(R.drawable.case5);
		}
		
		else if (casevalue==50)
		{
			ivcase.setBackgroundResource(R.drawable.case6);
		}
		
		else if (casevalue==75)
		{
			ivcase.setBackgroundResource(R.drawable.case7);
		}
		
		else if (casevalue==100)
		{
			ivcase.setBackgroundResource(R.drawable.case8);
		}
		
		else if (casevalue==200)
		{
			ivcase.setBackgroundResource(R.drawable.case9);
		}
		
		else if (casevalue==300)
		{
			ivcase.setBackgroundResource(R.drawable.case10);
		}
		
		else if (casevalue==400)
		{
			ivcase.setBackgroundResource(R.drawable.case11);
		}
		
		else if (casevalue==500)
		{
			ivcase.setBackgroundResource(R.drawable.case12);
		}
		
		else if (casevalue==750)
		{
			ivcase.setBackgroundResource(R.drawable.case13);
		}
		
		else if (casevalue==1000)
		{
			ivcase.setBackgroundResource(R.drawable.case14);
		}
		
		else if (casevalue==5000)
		{
			ivcase.setBackgroundResource(R.drawable.case15);
		}
		
		else if (casevalue==10000)
		{
			ivcase.setBackgroundResource(R.drawable.case16);
		}
		
		else if (casevalue==25000)
		{
			ivcase.setBackgroundResource(R.drawable.case17);
		}
		
		else if (casevalue==50000)
		{
			ivcase.setBackgroundResource(R.drawable.case18);
		}
		
		else if (casevalue==75000)
		{
			ivcase.setBackgroundResource(R.drawable.case19);
		}
		
		else if (casevalue==100000)
		{
			ivcase.setBackgroundResource(R.drawable.case20);
		}
		
		else if (casevalue==200000)
		{
			ivcase.setBackgroundResource(R.drawable.case21);
		}
		
		else if (casevalue==300000)
		{
			ivcase.setBackgroundResource(R.drawable.case22);
		}
		
		else if (casevalue==400000)
		{
			ivcase.setBackgroundResource(R.drawable.case23);
		}
		
		else if (casevalue==500000)
		{
			ivcase.setBackgroundResource(R.drawable.case24);
		}
		
		else if (casevalue==750000)
		{
			ivcase.setBackgroundResource(R.drawable.case25);
		}
		
		else if (casevalue==1000000)
		{
			ivcase.setBackgroundResource(R.drawable.case26);
		}
	}
	
	/**
	 * Runs when the banker sound finishes. It shows the offer beside the previous round's offer,
	 * starts the looping thinking sound and makes the buttons clickable again. In round 1,
	 * preoffers[0] is 0, so "Last Offer" reads $0.
	 */
	@Override
	public void onCompletion(MediaPlayer mp) 
	{  
		if(toast != null) toast.cancel();
		alertDialog2.show(); 
		alertDialog2.setMessage("The Banker Offers: $" + formatter.format(round(offer)) + "\nLast Offer: $" + formatter.format(preoffers[counter-1]));
				
    	if (thinking!=0)
    	{
    		thinkingstream = sp.play(thinking, 1, 1, 0, 0, 1);
    		// A loop count of 1 plays the sound twice unless Deal or No deal stops it.
    		sp.setLoop(thinkingstream, 1);
    	}
    	
    	for (int i=0; i<casenumber.size(); i++)
        {
        	casenumber.get(i).setClickable(true);
        }
    	
    	btlastoffers.setClickable(true);
		
	}
	
	/**
	 * Rounds to the nearest whole number, then cuts results of four or more characters down to
	 * whole hundreds. For example, 45678.4 gives 45678 and then 45600, 999.6 gives 1000, which
	 * stays as is, and 0.01 gives 0.
	 */
	public static int round(double a)
	{
		int b= (int) Math.round(a);
		
		if (String.valueOf(b).length()>=4)
		{
		    b = b - (b%100);
		}
		
		return b;
	}
	/**
	 * Pauses the ad SDK and all active SoundPool streams; an exception from autoPause is ignored.
	 */
	@Override
	protected void onPause()
	{
		super.onPause();
		VunglePub.onPause();
		try
		{
			sp.autoPause();
		}
		catch(Exception ex) {}
	}
	
	@Override
	protected void onResume()
	{
		super.onResume();
		VunglePub.onResume();
	}
	
	/**
	 * Frees both audio players, so neither may be used after this point.
	 */
	@Override
	protected void onDestroy()
	{
		super.onDestroy();
		mp.release();
		sp.release();
	}
	
	/**
	 * Shows the opened case's image in a dialog that cannot be cancelled. Its OK button is the
	 * only way forward: it re-enables taps and pauses sounds. If casecounter is 0, it also sets
	 * the next round's count to 6 minus counter, with a floor of 1, before calling banker. Round 1
	 * gives 5, and round 5 and later give 1.
	 */
	private void createDialog1(double casevalue) 
	{		
		alertDialogBuilder1 = new AlertDialog.Builder(this);
        	                     
        LayoutInflater factory = LayoutInflater.from(this);
        final View view = factory.inflate(R.layout.caseopen, null);
        
        
        Button btok=(Button)view.findViewById(R.id.btok);
        ivcase=(ImageView)view.findViewById(R.id.ivcase);
        
        setCaseIcon(casevalue);
        
        btok.setOnClickListener(new View.OnClickListener()
        {  
			@Override
			public void onClick(View v) 
			{		
				alertDialog1.cancel();
				m_buttonsEnabled = true;
				sp.autoPause();
				if (casecounter==0)
	    		{      		
	    			casecounter= 6 - counter;
	    			caseleftcounter= 6 - counter;  
	    			
	    			if (casecounter<=1)
	        		{
	    				casecounter= 1;
	    				caseleftcounter= 1;
	        		} 
	    			
	    			banker();  			
	    			
	    		}       		
	            	        		
			}
		});        		
        	        	
		alertDialog1=alertDialogBuilder1.create();  
		alertDialog1.setCancelable(false);
		alertDialog1.setView(view, 0, 0, 0, 0);
        alertDialog1.show();
    	
	}
	
	/**
	 * Finds the one case still unopened and offers to keep or swap. The loop keeps the last
	 * non-zero slot, and since caseleftarray[i] is i+1, its value is casevalue[i]. Both choices
	 * save the player's final value as the score and go to the summary.
	 */
	public void createDialog3()
	{
		if(toast != null) toast.cancel();
		for (int i=0; i<caseleftarray.length; i++)
		{

			if (caseleftarray[i]!=0)
			{
				lastcasenumber = caseleftarray[i];
				lastcasevalue = casevalue[caseleftarray[i]-1];
				
			}
		}
		alertDialogBuilder3 = new AlertDialog.Builder(this);
		// set title
        alertDialogBuilder3.setTitle("Do you want to keep your case or swap?");

        alertDialogBuilder3
            .setCancelable(false)
            .setNegativeButton("Keep",new DialogInterface.OnClickListener() 
            {
                @Override
				public void onClick(DialogInterface dialog,int id) 
                {
                	dialog.cancel();
                	
                	setHigh(round(yourcasevalue));
                	
                	gamesummary();     	  
                }
            })
            
            .setPositiveButton("Swap", new DialogInterface.OnClickListener() 
            {
            	 @Override
     			public void onClick(DialogInterface dialog,int id) 
            	 {
            		 	dialog.cancel();
            		 
            		 	// Swaps number and value so that gamesummary reports the case taken as the
            		 	// player's and the one given up as the last case.
            		 	int tempcasenumber = yourcasenumber;
            		 	
            		 	yourcasenumber = lastcasenumber;
            		 	
            		 	lastcasenumber = tempcasenumber;
            		 	
            		 	Double tempcasevalue = yourcasevalue;
            		 	
            		 	yourcasevalue = lastcasevalue;
            		 	
            		 	lastcasevalue =  tempcasevalue;
            		 	
            		 	setHigh(round(yourcasevalue));
            		 	
            		 	gamesummary();            		 	
                }
            });
        
            LayoutInflater factory = LayoutInflater.from(this);
            final View view = factory.inflate(R.layout.switchcase, null);
                        
            Button btcase1=(Button)view.findViewById(R.id.button1);
            Button btcase2=(Button)view.findViewById(R.id.button2);
            
            btcase1.setText(""+yourcasenumber);
            btcase2.setText(""+lastcasenumber);
                  
            
            alertDialog3 = alertDialogBuilder3.create();
            alertDialog3.setCancelable(false);
            alertDialog3.setView(view, 0, 0, 0, 0);
    		alertDialog3.show();
    		
	}
	
	private void createDialogLastOffers() 
	{		
		alertDialogBuilderLastOffers = new AlertDialog.Builder(this);
		LayoutInflater factory = LayoutInflater.from(this);
        final View view = factory.inflate(R.layout.offers, null);
        
        TextView tvround=(TextView)view.findViewById(R.id.tvround1);		        
        TextView tvprice=(TextView)view.findViewById(R.id.tvprice1);
        
        int arraylength = 0;
        for(int i = 0; i < preoffers.length; i++) if(preoffers[i] != 0) arraylength++;
        
        String stringRounds = "";
        String stringPrices = "";
        for(int i = 1; i <= arraylength; i++)
        {
        	if(i == 1) 
        	{
        		stringRounds = stringRounds + i;
        		stringPrices = stringPrices + "$" + preoffers[i];
        	}
        	else 
        	{
        		stringRounds = stringRounds + "\n" + i;
        		stringPrices = stringPrices + "\n$" + preoffers[i];
        	}
        }
        tvround.setText(stringRounds);
        tvprice.setText(stringPrices);
               
		alertDialogLastOffers=alertDialogBuilderLastOffers.create();  
		alertDialogLastOffers.setCanceledOnTouchOutside(true);
		alertDialogLastOffers.setView(view, 0, 0, 0, 0);
		alertDialogLastOffers.show();
    	
	}
	
	/**
	 * Required by the animation listener interface; the fade-in's events take no action.
	 */
	@Override
	public void onAnimationRepeat(Animation animation) {	
	}
	
	@Override
	public void onAnimationStart(Animation animation) {
		
	} 
	
	@Override
	public void onAnimationEnd(Animation animation) {
		
	}
	
 }
