/*
 * Runs the medium level of the quiz, with the same structure as the easy and hard screens. Each
 * question gets four answer buttons and a countdown that a Handler drives, and prog restarts the
 * countdown whenever changeQuestion loads a new question. Right and wrong answers, including
 * timeouts, update the counters. The third miss opens EasyResult with the right count under
 * "midresult".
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

public class medium extends AppCompatActivity {

    TextView tv ,tv2, tv3;
    Button ans_btn1,ans_btn2,ans_btn3,ans_btn4;

    int ans;
    ProgressBar pb;
    /**
     * Gives both the number of ticks allowed per question and the ms between ticks, so the time
     * per question is roughly timer squared ms: 10 s at 100, 8.1 s at 90.
     */
    int timer = 100;
    boolean flag = false;
    int result = 0 , wrong = 0;
    Context context ;
    /**
     * counter is the number of ticks elapsed on this question. count is the number of questions
     * shown.
     */
    int counter = 0, count = 0;

    MediaPlayer mp;
    Handler handler=new Handler();
    Runnable runnable = new Runnable() {
        @Override
        public void run() {
            // onDestroy sets context to null, which stops the loop at its next tick.
            if(context== null)
                return;

            // While counter is below timer the runnable schedules itself again. Reaching timer
            // means the player ran out of time.
            if(counter<timer)
                handler.postDelayed(this,timer);
            else
            {
                // The new question posts a fresh tick through prog and resets counter, so the
                // countdown starts over.
                changeQuestion();
                wrong++;
                tv3.setText("Wrong :"+Integer.toString(wrong));
                // A timeout that makes the third miss ends the round with the current right count.
                if(wrong == 3){
                    finish();
                    openactivity(result);
                    result = 0;
                    wrong = 0;
                }
            }
            // Runs after both branches. Following a timeout it starts the new question's bar at
            // timer - 1.
            pb.setProgress(timer-(++counter));

        }
    };



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_medium);

        context = this;




        getSupportActionBar().hide();

        ans_btn1 = (Button)findViewById(R.id.ans_btn1);
        ans_btn2 = (Button)findViewById(R.id.ans_btn2);
        ans_btn3 = (Button)findViewById(R.id.ans_btn3);
        ans_btn4 = (Button)findViewById(R.id.ans_btn4);
        tv =(TextView)findViewById(R.id.tv_question);
        tv2 = (TextView)findViewById(R.id.score);
        tv3 = (TextView)findViewById(R.id.score1);
        mp = MediaPlayer.create(medium.this, R.raw.sample1);


        changeQuestion();

        ans_btn1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Parses the number on the button. The check is against ans, which changeQuestion
                // set.
                int answ = Integer.parseInt(ans_btn1.getText().toString());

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
        // Shows the counts before this answer is applied. The count that changes is rewritten
        // below.
        tv2.setText("Right :"+ Integer.toString(result));
        tv3.setText("Wrong :"+Integer.toString(wrong));
        if(correct){
            result++;
            // Example: at 30 right answers timer goes down by 10, to 70 if the 10th and 20th
            // answers had already lowered it.
            if(result%10 == 0){
                timer -= 10;
            }
            tv2.setText("Right :"+Integer.toString(result));
        }else{

            wrong ++;

            tv3.setText("Wrong :"+Integer.toString(wrong));

            // On the third miss, the current score is sent before the counters are reset.
            if(wrong == 3) {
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
        // EasyResult reads "midresult" as a medium-level score and keeps its best under
        // "MIDIUM_BEST".
        intent.putExtra("midresult",Integer.toString(result));
        startActivity(intent);
    }

    private void prog() {
        pb =(ProgressBar)findViewById(R.id.progressBar);
        // The maximum tracks timer, so a shorter countdown still fills the whole bar at the start.
        pb.setMax(timer);
        pb.setProgress(timer);
        counter = 0;
        // Drops any tick that is still queued, so two countdowns never run at once.
        if(runnable != null) {
            handler.removeCallbacks(runnable);

        }
        // The first tick is delayed by timer ms, the same as the ticks after it.
        handler.postDelayed(runnable,timer);

    }

    private void changeQuestion(){
        tv.setText("");
        // Builds the question with the arguments 25 and "s". The four buttons take the first four
        // entries of its answer array.
        question qob = new question(25,"s");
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
        // A tick that is still pending returns without acting. The media player is released here.
        context  = null;
        if (mp != null)
            mp.release();
    }
}
