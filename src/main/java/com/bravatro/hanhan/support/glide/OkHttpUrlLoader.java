/*
 * Connects an OkHttp Call.Factory to Glide so that a GlideUrl is fetched as an InputStream through
 * OkHttpStreamFetcher. The Factory keeps the client and hands it to each loader it builds. Each
 * loader then pairs that client with the requested URL in a new fetcher for every load.
 */
package com.bravatro.hanhan.support.glide;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ModelLoaderFactory;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;

import java.io.InputStream;

import okhttp3.Call;

public class OkHttpUrlLoader implements ModelLoader<GlideUrl, InputStream> {
    public static class Factory implements ModelLoaderFactory<GlideUrl, InputStream> {
        public final Call.Factory client;

        public Factory(Call.Factory client) {
            this.client = client;
        }

        public ModelLoader<GlideUrl, InputStream> build(MultiModelLoaderFactory multiFactory) {
            return new OkHttpUrlLoader(client);
        }

        @Override
        public void teardown() {
            // Do nothing.
        }
    }

    public final Call.Factory client;

    public OkHttpUrlLoader(Call.Factory client) {
        this.client = client;
    }

    public ModelLoader.LoadData<InputStream> buildLoadData(GlideUrl model,
            int width, int height, Options options) {
        // The GlideUrl is the LoadData key, and width, height and options do not change the fetch.
        return new LoadData<>(model, new OkHttpStreamFetcher(client, model));
    }

    @Override
    public boolean handles(GlideUrl url) {
        // Accepts every GlideUrl without inspecting it.
        return true;
    }
}
