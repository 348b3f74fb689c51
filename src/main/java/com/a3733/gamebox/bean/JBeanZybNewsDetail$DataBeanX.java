/*
 * Middle layer of the news detail response: it holds an id, a new_id string and a creation value,
 * and wraps the article body bean under "data".
 */
package com.a3733.gamebox.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class JBeanZybNewsDetail$DataBeanX implements Serializable {

    /**
     * id is a long while new_id is a String. Each is read from its own key, and neither is derived
     * from the other.
     */
    @SerializedName("id")
    private long id;
    @SerializedName("new_id")
    private String newId;
    @SerializedName("created_at")
    private int createdAt;
    @SerializedName("data")
    private JBeanZybNewsDetail$DataBeanX$DataBean data;

    public long getId() {
        return id;
    }

    public String getNewId() {
        return newId;
    }

    public int getCreatedAt() {
        return createdAt;
    }

    public JBeanZybNewsDetail$DataBeanX$DataBean getData() {
        return data;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setNewId(String newId) {
        this.newId = newId;
    }

    public void setCreatedAt(int createdAt) {
        this.createdAt = createdAt;
    }

    public void setData(JBeanZybNewsDetail$DataBeanX$DataBean data) {
        this.data = data;
    }
}
