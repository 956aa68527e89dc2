/*
 * Realm-persisted text block with a name, its text and an integer id. Gson fills it from JSON
 * through the annotated field keys.
 */
package com.galvitro.touchcompany.Models.AdapterModels;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;

public class ModelTextBlockList extends RealmObject
{
    /**
     * Gson maps the capitalised JSON keys "Name", "Text" and "Id" onto these lowercase fields.
     */
    @SerializedName("Name")
    private String name;
    @SerializedName("Text")
    private String text;
    @SerializedName("Id")
    private int id;

    public ModelTextBlockList(String name, String text,int id)
    {
        this.name = name;
        this.text = text;
        this.id=id;
    }

    /**
     * No-argument form needed for Realm and used by Gson before it sets fields.
     */
    public ModelTextBlockList()
    {
    }

    public void setName(String name)
    {
        this.name = name;
    }

    public void setText(String text)
    {
        this.text = text;
    }

    public int getId()
    {
        return id;
    }

    public void setId(int id)
    {
        this.id = id;
    }

    public String getName()
    {
        return name;
    }

    public String getText()
    {
        return text;
    }
}
