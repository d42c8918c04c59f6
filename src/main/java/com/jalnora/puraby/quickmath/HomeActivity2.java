/*
 * Runs the easy level of the quiz. Each question shows four answer buttons and a progress bar that
 * counts down through a Handler loop. A click and a timeout both raise the right or wrong count,
 * and every new question restarts the countdown through prog. Every tenth right answer shortens
 * the countdown, and the third wrong answer closes this screen and opens EasyResult with the right
 * count under "keyName". context is set in onCreate and cleared in onDestroy, so a pending tick
 * stops once the screen is gone.
 */
package com.jalnora.puraby.quickmath;

import android.content.Context;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.jalnora.puraby.mathgame.R;

public class HomeActivity2 extends AppCompatActivity {

    TextView tv ,tv2, tv3;
    Button ans_btn1,ans_btn2,ans_btn3,ans_btn4;

    int ans;
    ProgressBar pb;
    /**
     * Serves as both the number of ticks per question and the delay in ms between ticks. At 100, a
     * question lasts about 100 ticks of 100 ms, roughly 10 s; at 90, it is 90 ticks of 90 ms.
     */
    int timer=100;
    boolean flag = false;
    int result = 0 , wrong = 0;
    Context context ;
    /**
     * counter counts the ticks spent on the current question. count goes up by one for each
     * question shown.
     */
    int counter = 0, count = 0, timeout = 0;

    MediaPlayer mp;
    Handler handler=new Handler();
    Runnable runnable = new Runnable() {
        @Override
        public void run() {

            // context is null after onDestroy, which ends the loop instead of ticking on a
            // destroyed screen.
            if(context== null)
                return;

            // The runnable reposts itself until counter reaches timer. At that point the question
            // counts as missed.
            if(counter<timer)
                handler.postDelayed(this,timer);
            else
            {
                // changeQuestion calls prog, which resets counter to 0 and posts this runnable
                // again, so the loop carries on with the new question.
                changeQuestion();
                wrong++;
                tv3.setText("Wrong :"+Integer.toString(wrong));
                if (wrong == 3) {
                    finish();
                    openactivity(result);
                    result = 0;
                    wrong = 0;
                }



                }
            // Runs on both paths. After a timeout, counter has just been reset, so the bar starts
            // again at timer - 1.
            pb.setProgress(timer-(++counter));

        }
    };



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home2);

        context = this;



        getSupportActionBar().hide();

        ans_btn1 = (Button)findViewById(R.id.ans_btn1);
        ans_btn2 = (Button)findViewById(R.id.ans_btn2);
        ans_btn3 = (Button)findViewById(R.id.ans_btn3);
        ans_btn4 = (Button)findViewById(R.id.ans_btn4);
        tv =(TextView)findViewById(R.id.tv_question);
        tv2 = (TextView)findViewById(R.id.score);
        tv3 = (TextView)findViewById(R.id.score1);
        mp = MediaPlayer.create(HomeActivity2.this, R.raw.sample1);


        changeQuestion();

        ans_btn1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // The button text is the number that changeQuestion put there, so parsing it gives
                // back the chosen answer.
                int answ = Integer.parseInt(ans_btn1.getText().toString());

                // The sound plays after the answer has been handled, for right and wrong answers
                // alike.
                showResult(answ == ans);
                //starting the sound
                mp.start();

            }
        });

        ans_btn2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                Button buttonclicked = (Button)view;

                int answ = Integer.parseInt(buttonclicked.getText().toString());

                showResult(answ == ans);
                //starting the sound
                mp.start();

            }
        });
        ans_btn3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                Button buttonclicked = (Button)view;

                int answ = Integer.parseInt(buttonclicked.getText().toString());

                showResult(answ == ans);
                //starting the sound
                mp.start();

            }
        });
        ans_btn4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                Button buttonclicked = (Button)view;

                int answ = Integer.parseInt(buttonclicked.getText().toString());

                showResult(answ == ans);
                //starting the sound
                mp.start();

            }
        });

    }// onCreate End

    private void showResult(boolean correct) {

        // Shows the counts from before this answer. The branch below overwrites whichever count
        // changes.
        tv2.setText("Right :"+Integer.toString(result));
        tv3.setText("Wrong :"+Integer.toString(wrong));


        if(correct){
            result++;
            // Example: the 10th right answer drops timer from 100 to 90, and the 20th drops it to
            // 80.
            if(result%10 == 0){
                timer -= 10;
            }
            tv2.setText("Right :"+Integer.toString(result));
        }else{

            wrong ++;

            tv3.setText("Wrong :"+Integer.toString(wrong));

            // The result is sent before the counters are reset. changeQuestion below still runs
            // even after finish.
            if (wrong == 3) {
                finish();
                openactivity(result);
                result = 0;
                wrong = 0;
            }
        }
        changeQuestion();
    }

    private void openactivity(int result) {
        Intent intent = new Intent(this,EasyResult.class);
        // EasyResult reads "keyName" as an easy-level score.
        intent.putExtra("keyName",Integer.toString(result));

        startActivity(intent);
    }

    private void prog() {
        pb =(ProgressBar)findViewById(R.id.progressBar);
        // The maximum is the current timer, so the bar gets shorter once timer has been lowered.
        pb.setMax(timer);
        pb.setProgress(timer);
        counter = 0;
        // Removing the pending post first keeps a single tick loop running. Without it, each new
        // question would start another loop alongside the old one.
        if(runnable != null) {
            handler.removeCallbacks(runnable);
        }
        handler.postDelayed(runnable,100);

    }

    private void changeQuestion(){
        tv.setText("");
        // Builds the next question with argument 25. Its answer array needs at least four values,
        // one per button.
        question qob = new question(25);
        tv.setText(qob.getQuestionphrase());
        int[] arr = qob.getAnswareArray();
        ans_btn1.setText(Integer.toString(arr[0]));
        ans_btn2.setText(Integer.toString(arr[1]));
        ans_btn3.setText(Integer.toString(arr[2]));
        ans_btn4.setText(Integer.toString(arr[3]));
        ans = qob.getAnsware();
        prog();
        count++;

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Makes a tick that is still queued return at once. The player is released because nothing
        // uses it after this.
        context  = null;
        if (mp != null)
            mp.release();
    }
}
