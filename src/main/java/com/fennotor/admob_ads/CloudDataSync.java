/*
 * Stores and reads back one JSON string per user in the Firebase Realtime Database under
 * "users/<id>". initUserRef must run first. saveJsonData writes the string. fetchJsonData reads it
 * once and reports through FacebookPlugin.runNativeCallback: code 10086 with the string, or 10087
 * with an empty string.
 */
package com.fennotor.admob_ads;

import android.util.Log;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;

import org.Plugin.Facebook.FacebookPlugin;

public class CloudDataSync {

    public static String userId = "";
    public static DatabaseReference userRef = null;

    public static void initUserRef(String newUserId)
    {
        // The reference is rebuilt only when the id changes, so repeated calls with the same id
        // keep the existing reference.
        if(userId.isEmpty() || !userId.equals(newUserId))
        {
            Log.i("---------buyGoods", "init:"+newUserId);
            // 创建用户引用
            userId = newUserId;
            userRef = FirebaseDatabase.getInstance().getReference("users").child(userId);
        }
    }

    public static void saveJsonData(String jsonData)
    {
        // Writes are dropped while the user id is still empty.
        if(!userId.isEmpty())
        {
            // 保存JSON数据到云端
            userRef.child("jsonData").setValue(jsonData);
        }
    }

    // 获取JSON数据的方法
    public static void fetchJsonData() {
        ValueEventListener postListener = new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot snapshot) {
                if (snapshot.exists()) {
                    Log.i("--------buyGoods ", "yes!!!!!!!!");
                    // A user node without a jsonData child gets code 10087, the same as a missing
                    // node or a cancelled read.
                    if(snapshot.child("jsonData").exists())
                    {
                        String jsonData = snapshot.child("jsonData").getValue(String.class);
                        FacebookPlugin.runNativeCallback(10086, jsonData);
                    }
                    else
                    {
                        FacebookPlugin.runNativeCallback(10087, "");
                    }
                } else {
                    FacebookPlugin.runNativeCallback(10087, "");
                    Log.i("--------buyGoods ", "NO!!!!!!!!");
                }
            }

            @Override
            public void onCancelled(DatabaseError error) {
                Log.i("--------buyGoods ", "onCancelled : " + error.getMessage());
                FacebookPlugin.runNativeCallback(10087, "");
            }
        };
        // Reads once and then detaches. userRef is null here unless initUserRef ran first.
        userRef.addListenerForSingleValueEvent(postListener);
    }

}
