#!/usr/bin/env bash
# Stand-in host: formats and starts the single-node Kafka broker of server.properties on localhost:9092,
# from the kafka_2.13 package that pom.xml takes in test scope. Run it from the project's root.
set -e
mvn -q dependency:build-classpath -Dmdep.outputFile=target/kafka.cp
cp=$(cat target/kafka.cp)
java -cp "$cp" kafka.tools.StorageTool format -t ElnolixDeviceAdapterAA -c stubs/server.properties --ignore-formatted
exec java -cp "$cp" kafka.Kafka stubs/server.properties
